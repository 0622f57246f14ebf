// Stand-in for the AmneziaWG tunnel library's 32-byte Curve25519 key (crypto Key, a device-level
// library not served here): holds the key bytes and converts them to and from Base64.
package crypto

import java.util.Base64

class WgKey(bytes: ByteArray) {
    private val key: ByteArray = bytes.copyOf()

    init {
        require(bytes.size == LENGTH) { "key must be $LENGTH bytes" }
    }

    fun getBytes(): ByteArray = key.copyOf()

    fun toBase64(): String = Base64.getEncoder().encodeToString(key)

    companion object {
        const val LENGTH = 32

        // Bad text throws IllegalArgumentException here; WireGuard's Key.fromBase64 throws
        // KeyFormatException.
        @JvmStatic
        fun fromBase64(text: String): WgKey = WgKey(Base64.getDecoder().decode(text))
    }
}
