// Stand-in (tunnel library type under a relocated name, called members only; written from the callers in tasks/ServiceTask.java): a [Peer] section of an AmneziaWG tunnel configuration.
package tunnel

/**
 * A missing public key gives an empty string here, whereas the tunnel library's Peer refuses to
 * build without one.
 */
class Peer(val section: Map<String, String>) {
    /** The peer's public key (base64), as written in the configuration. */
    @JvmField
    val publicKey: String = section["publickey"] ?: ""
}
