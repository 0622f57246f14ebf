/*
 * Updates a shared Ref.DoubleRef in place; the value only ever falls, so it must start above any
 * real ping.
 */
package app.speedtest

import kotlin.jvm.internal.Ref

/** Keeps the lowest round-trip time a ping run has seen. */
class PingScope {
    /** Lowers minPing to ping (ms) when ping is lower. */
    fun updateMinPing(ping: Double, minPing: Ref.DoubleRef) {
        if (ping < minPing.element) minPing.element = ping
    }
}
