package crypto

import java.util.Base64

/** A WireGuard (Curve25519) key: 32 bytes, written as standard Base64 (44 characters). */
class WgKey(bytes: ByteArray) {

    private val key: ByteArray = bytes.copyOf()

    init {
        require(bytes.size == KEY_LENGTH) { "A WireGuard key has $KEY_LENGTH bytes, not ${bytes.size}" }
    }

    fun getBytes(): ByteArray = key.copyOf()

    fun toBase64(): String = Base64.getEncoder().encodeToString(key)

    override fun equals(other: Any?): Boolean = other is WgKey && other.key.contentEquals(key)

    override fun hashCode(): Int = key.contentHashCode()

    companion object {
        const val KEY_LENGTH = 32

        @JvmStatic
        fun fromBase64(text: String): WgKey = WgKey(Base64.getDecoder().decode(text))
    }
}
