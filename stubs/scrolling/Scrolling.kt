// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): scroll offsets (zero, or one moved by a delta from another) and a scroller's current position.
package scrolling

interface Offset

object ZeroOffset : Offset

class OffsetImpl(val delta: Int, val base: Offset) : Offset

interface Scroller {
    fun currentPosition(): Int
}
