/*
 * A clickable text span for the splash screen's legal text. It draws as underlined, coloured link
 * text and, when tapped, opens a web page through the fragment's activity.
 */
package app.splash

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import ads.util.colorResolve

// kind 0 links to the privacy policy, any other to the terms and conditions
class LinkSpan(
    val fragment: SplashFragment,
    val textView: TextView,
    val kind: Int,
) : ClickableSpan() {
    /**
     * The default link styling is applied first, then the underline and a colour resolved through
     * the text view's context override it. Both kinds end up styled the same way.
     */
    override fun updateDrawState(paint: TextPaint) = when (kind) {
        0 -> {
            super.updateDrawState(paint)
            paint.isUnderlineText = true
            paint.setColor(textView.context.colorResolve(R.color.pink_shade))
        }

        else -> {
            super.updateDrawState(paint)
            paint.isUnderlineText = true
            paint.setColor(textView.context.colorResolve(R.color.pink_shade))
        }
    }

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                // A fragment that is not attached returns null here, and the tap is then ignored.
                val activity = fragment.activity
                if (activity != null) {
                    ViewExtensions.openUrl(activity, "https://provider.example/privacypolicy")
                }
            }

            else -> {
                val activity = fragment.activity
                if (activity != null) {
                    ViewExtensions.openUrl(activity, "https://provider.example/terms-and-conditions")
                }
            }
        }
    }
}
