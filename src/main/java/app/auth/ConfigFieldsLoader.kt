/*
 * Decrypts six stored fields of a server entry in place, all with the same key through the cypher
 * repository held by the list manager.
 */
package app.auth

import app.server.ServerModel

suspend fun fillConfigFields(
    item: ServerModel,
    fs: ServerListManager,
    encKey: String
) {
    // Each field is replaced right after its own decrypt, so if one call throws, earlier fields
    // stay decrypted and later ones stay encrypted.
    val serverContent = fs.cypherRepository.decrypt(item.serverContent, encKey)
    item.serverContent = serverContent

    val amneziaContent = fs.cypherRepository.decrypt(item.amneziaContent, encKey)
    item.amneziaContent = amneziaContent

    val username = fs.cypherRepository.decrypt(item.username, encKey)
    item.username = username

    val password = fs.cypherRepository.decrypt(item.password, encKey)
    item.password = password

    val encryptionMethod = fs.cypherRepository.decrypt(item.encryptionMethod, encKey)
    item.encryptionMethod = encryptionMethod

    val port = fs.cypherRepository.decrypt(item.port, encKey)
    item.port = port
}
