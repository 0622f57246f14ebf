// Stand-in for RecyclerView's fast scroller (package-private in androidx.recyclerview) under its
// obfuscated name: the fields the scroll listener reads and writes and the state setter. Plain: no
// drawing.
package T1

import androidx.recyclerview.widget.RecyclerView

class x_2(@JvmField val s: RecyclerView, @JvmField val a: Int) {
    /** The list's height and width. */
    @JvmField var r = 0
    @JvmField var q = 0

    /** Whether the vertical and horizontal thumbs are needed. */
    @JvmField var t = false
    @JvmField var u = false

    /** Vertical thumb centre and height, horizontal thumb centre and width. */
    @JvmField var l = 0
    @JvmField var k = 0
    @JvmField var o = 0
    @JvmField var n = 0

    /** 0 hidden, 1 visible, 2 dragging. */
    @JvmField var v = 0

    /**
     * Only stores it; RecyclerView's fast scroller also redraws, shows and hides thumbs.
     */
    fun d(state: Int) {
        v = state
    }
}
