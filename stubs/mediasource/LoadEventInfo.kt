// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): the details of one media load.
package mediasource

class LoadEventInfo(val loadTaskId: Long, val bytesLoaded: Long, val elapsedRealtimeMs: Long)
