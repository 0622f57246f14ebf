/*
 * A RecyclerView scroll listener whose behaviour depends on kind. Kinds 0 and 1 set state 3 on a
 * BottomSheetBehavior target whenever content scrolls down. Any other kind recomputes scroll
 * fields on an x_2 target and calls its d method with 1 or 0.
 */
package app.ui.ads

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as c0
import T1.x_2

class ScrollAwareListener(
    private val target: Any,
    private val kind: Int
) : c0() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            // Kinds 0 and 1 run the same code. Upward or zero dy does nothing, and a target that
            // is not a BottomSheetBehavior throws ClassCastException.
            0 -> {
                if (dy > 0) {
                    (target as BottomSheetBehavior<*>).setState(3)
                }
            }
            1 -> {
                if (dy > 0) {
                    (target as BottomSheetBehavior<*>).setState(3)
                }
            }
            else -> {
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val b = target as x_2
                
                val computeVerticalScrollRange = b.s.computeVerticalScrollRange()
                val r = b.r
                val a = b.a
                
                // t is true only when the scroll range exceeds r and r is at least a. u follows
                // the same rule with q.
                b.t = computeVerticalScrollRange - r > 0 && r >= a
                
                val computeHorizontalScrollRange = b.s.computeHorizontalScrollRange()
                val q = b.q
                
                b.u = computeHorizontalScrollRange - q > 0 && q >= a
                
                if (b.t || b.u) {
                    if (b.t) {
                        val f = r.toFloat()
                        // For example, with offset 100, r 400 and range 1600: (100 + 200) * 400 /
                        // 1600 gives l = 75.
                        val nextScrollLength = ((computeVerticalScrollOffset + f / 2.0f) * f / computeVerticalScrollRange).toInt()
                        b.l = nextScrollLength
                        // With the same numbers, 400 * 400 / 1600 is 100 in integer division, so k
                        // becomes 100, capped at r.
                        b.k = minOf(r, r * r / computeVerticalScrollRange)
                    }
                    if (b.u) {
                        val f = q.toFloat()
                        val nextScrollLength = ((computeHorizontalScrollOffset + f / 2.0f) * f / computeHorizontalScrollRange).toInt()
                        b.o = nextScrollLength
                        b.n = minOf(q, q * q / computeHorizontalScrollRange)
                    }
                    // d(1) is called only when v is 0 or 1. Any other v is left unchanged while
                    // scrolling is possible.
                    if (b.v == 0 || b.v == 1) {
                        b.d(1)
                    }
                } else {
                    // If neither axis qualifies, d(0) is called unless v is already 0.
                    if (b.v != 0) {
                        b.d(0)
                    }
                }
            }
        }
    }
}
