/*
 * A clickable text span for the premium screen's legal links. Kind 0 opens the privacy policy page
 * and any other kind opens the terms page, and both are drawn underlined in the premium text
 * colour.
 */
package app.premium.callbacks

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

internal class LegalLinkSpan(
    private val fragment: PremiumFragment,
    private val textView: TextView,
    private val kind: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            // A detached fragment has no activity, so the click is then ignored.
            0 -> fragment.activity?.let { ViewExtensions.openUrl(it, "https://app-provider.example/privacypolicy") }
            else -> fragment.activity?.let { ViewExtensions.openUrl(it, "https://app-provider.example/terms-and-conditions") }
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        when (kind) {
            0 -> {
                // The base styling runs first so that the underline and colour set next override
                // it. The colour is resolved from the text view's context on each redraw.
                super.updateDrawState(paint)
                paint.setUnderlineText(true)
                paint.setColor(ContextCompat.getColor(textView.context, R.color.premiumtext))
            }
            else -> {
                super.updateDrawState(paint)
                paint.setUnderlineText(true)
                paint.setColor(ContextCompat.getColor(textView.context, R.color.premiumtext))
            }
        }
    }
}
