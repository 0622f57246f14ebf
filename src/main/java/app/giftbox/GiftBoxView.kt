/*
 * A frame layout that can stop its animations or fade itself out.
 */
package app.giftbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The gift box on the connect screen; the screen hides it with a fade where the offer does not
 * apply.
 */
class GiftBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Ends the box's animation when its countdown runs out (SplashCountdownTimer kind 3). */
    fun stop() {
        animate().cancel()
        // cancel stops property animations and clearAnimation stops a view Animation, so neither
        // kind keeps running.
        clearAnimation()
    }

    fun disappearWithAnimation() {
        // Fades out over 300 ms, then GONE frees the box's layout space. Alpha stays 0 afterwards,
        // so showing the box again needs its alpha reset.
        animate().alpha(0f).setDuration(300).withEndAction { visibility = View.GONE }.start()
    }
}
