// Stand-in for the AmneziaWG tunnel library's Curve25519 key pair (crypto KeyPair, a device-level
// library not served here). Built with an int it generates a new private key; built with a private
// key it derives the public key (X25519, RFC 7748).
package keys

import crypto.WgKey
import java.math.BigInteger
import java.security.SecureRandom

class KeyGenerator(private val secret: WgKey) {

    /** The int is the library's generator flag; any value generates a fresh random key. */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this(generatePrivate())

    val privateKey: Any get() = secret

    /**
     * Derived on first read and then kept, where the library's key pair derives its public key
     * once, in its constructor; the key comes out the same either way.
     */
    val publicKey: Any by lazy { WgKey(x25519(secret.getBytes(), BASE_POINT)) }

    private companion object {
        val P: BigInteger = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))
        val A24: BigInteger = BigInteger.valueOf(121665)
        val BASE_POINT = ByteArray(32).also { it[0] = 9 }

        fun generatePrivate(): WgKey {
            val bytes = ByteArray(32)
            SecureRandom().nextBytes(bytes)
            clamp(bytes)
            return WgKey(bytes)
        }

        fun clamp(k: ByteArray) {
            k[0] = (k[0].toInt() and 248).toByte()
            k[31] = (k[31].toInt() and 127 or 64).toByte()
        }

        fun decodeLittleEndian(b: ByteArray): BigInteger = BigInteger(1, b.reversedArray())

        fun encodeLittleEndian(n: BigInteger): ByteArray {
            val out = ByteArray(32)
            val be = n.toByteArray()
            for (i in be.indices) {
                val pos = be.size - 1 - i
                if (i < 32) out[i] = be[pos]
            }
            return out
        }

        /** Montgomery ladder scalar multiplication on Curve25519 (RFC 7748 section 5). */
        fun x25519(scalar: ByteArray, point: ByteArray): ByteArray {
            val k = scalar.copyOf().also { clamp(it) }
            val uBytes = point.copyOf().also { it[31] = (it[31].toInt() and 127).toByte() }
            val kn = decodeLittleEndian(k)
            val x1 = decodeLittleEndian(uBytes).mod(P)
            var x2 = BigInteger.ONE
            var z2 = BigInteger.ZERO
            var x3 = x1
            var z3 = BigInteger.ONE
            var swap = 0
            for (t in 254 downTo 0) {
                val kt = if (kn.testBit(t)) 1 else 0
                swap = swap xor kt
                if (swap == 1) {
                    x2 = x3.also { x3 = x2 }
                    z2 = z3.also { z3 = z2 }
                }
                swap = kt
                val a = x2.add(z2).mod(P)
                val aa = a.multiply(a).mod(P)
                val b = x2.subtract(z2).mod(P)
                val bb = b.multiply(b).mod(P)
                val e = aa.subtract(bb).mod(P)
                val c = x3.add(z3).mod(P)
                val d = x3.subtract(z3).mod(P)
                val da = d.multiply(a).mod(P)
                val cb = c.multiply(b).mod(P)
                x3 = da.add(cb).pow(2).mod(P)
                z3 = x1.multiply(da.subtract(cb).pow(2)).mod(P)
                x2 = aa.multiply(bb).mod(P)
                z2 = e.multiply(aa.add(A24.multiply(e))).mod(P)
            }
            if (swap == 1) {
                x2 = x3
                z2 = z3
            }
            return encodeLittleEndian(x2.multiply(z2.modPow(P.subtract(BigInteger.TWO), P)).mod(P))
        }
    }
}
