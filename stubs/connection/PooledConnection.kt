// Stand-in for OkHttp's internal RealConnection under a renamed name (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt):
// a connection and the TLS handshake it made (null before one).
package connection

import java.security.cert.Certificate

class PooledConnection(@JvmField var handshake: Handshake?) {
    /** The peer's certificates as the handshake received them. */
    class Handshake(private val peerCertificates: List<Certificate>) {
        fun peerCertificates(): List<Certificate> = peerCertificates
    }
}
