// Stand-in for the AmneziaWG tunnel library's Statistics (device-level library, not served here; called members only,
// written from the callers in tasks/ServiceTask.java): traffic counters per peer public key.
package org.amnezia.awg.backend

class Statistics(@JvmField val peerStats: Map<String, PeerStats>) {

    /** One peer's counters: bytes received and the last handshake (epoch seconds, 0 for none). */
    class PeerStats(@JvmField val rxBytes: Long, @JvmField val txBytes: Long, @JvmField val lastHandshakeEpoch: Long)
}
