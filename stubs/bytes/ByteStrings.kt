// Stand-in for okio's ByteString as OkHttp's cache uses it (UTF-8 text, digest, hex); the digest is
// java.security's.
package bytes

import java.security.MessageDigest

class ByteStrings private constructor(private val data: ByteArray) {
    fun digest(algorithm: String): ByteStrings = ByteStrings(MessageDigest.getInstance(algorithm).digest(data))

    fun hex(): String = data.joinToString("") { String.format("%02x", it.toInt() and 0xff) }

    companion object {
        @JvmStatic
        fun encodeUtf8(text: String): ByteStrings = ByteStrings(text.toByteArray(Charsets.UTF_8))
    }
}
