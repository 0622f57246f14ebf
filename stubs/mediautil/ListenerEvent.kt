// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): an event a listener set sends to each of its listeners (media3's ListenerSet.Event, with a nullable listener as the caller takes it).
package mediautil

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
