/*
 * Both helpers install the same plain listener, which calls the lambda and discards its result. A
 * later call on the same view replaces the earlier listener.
 */
package clicks

import android.view.View

/** Click handlers for dialog views: the action runs on each click. */
object ViewClicks {
    @JvmStatic
    fun setClickAction(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }

    /** The same for buttons (submit/cancel of the bottom sheets). */
    @JvmStatic
    fun setButtonAction(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }
}
