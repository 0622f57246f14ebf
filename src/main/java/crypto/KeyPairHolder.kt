package crypto

import java.math.BigInteger
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.NamedParameterSpec
import java.security.spec.XECPrivateKeySpec
import java.security.spec.XECPublicKeySpec
import javax.crypto.KeyAgreement

/**
 * A WireGuard key pair (X25519). Built from a number, it makes a new random private key; built
 * from a private key, it derives that key's public key. The public key is X25519(private, 9).
 */
class KeyPairHolder(private val secret: WgKey) {

    /** A new key pair; the number the callers pass does not change the key. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(WgKey(newPrivateKey()))

    val privateKey: Any get() = secret

    val publicKey: Any by lazy { WgKey(publicKeyOf(secret.getBytes())) }

    companion object {
        private val random = SecureRandom()

        /** 32 random bytes clamped as Curve25519 private keys are. */
        private fun newPrivateKey(): ByteArray {
            val key = ByteArray(WgKey.KEY_LENGTH)
            random.nextBytes(key)
            key[0] = (key[0].toInt() and 248).toByte()
            key[31] = (key[31].toInt() and 127 or 64).toByte()
            return key
        }

        /** X25519 of the private key with the base point u = 9, as 32 little-endian bytes. */
        private fun publicKeyOf(privateKey: ByteArray): ByteArray {
            val factory = KeyFactory.getInstance("X25519")
            val private = factory.generatePrivate(XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey))
            val basePoint = factory.generatePublic(XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9)))
            val agreement = KeyAgreement.getInstance("X25519")
            agreement.init(private)
            agreement.doPhase(basePoint, true)
            return agreement.generateSecret()
        }
    }
}
