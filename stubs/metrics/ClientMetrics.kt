// Stand-ins for the client-health metrics records of Google's datatransport runtime under the
// obfuscated names the merged callback class uses (the library's own constructors are not public):
// one dropped event, the drops of one transport, the time window, the storage figures and the whole
// report. Plain value holders.
package metrics

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

class EventDrop(val eventsDroppedCount: Long, val reason: LogEventDropped.Reason)

class TransportGroup(val logSource: String, val drops: List<EventDrop>) {
    companion object {
        /** The empty report's instance count, read before a group is built. */
        @JvmField
        val count = 0
    }
}

class RewardStatus(val startMs: Long, val endMs: Long)

class WindowInfo(val currentCacheSizeBytes: Long, val maxCacheSizeBytes: Long)

class WindowHolder(val storageMetrics: WindowInfo)

class ReportResult(
    val window: RewardStatus?,
    val groups: List<Any?>,
    val globalMetrics: WindowHolder?,
    val appNamespace: String?,
)
