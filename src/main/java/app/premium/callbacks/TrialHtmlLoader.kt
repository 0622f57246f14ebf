/*
 * Renders the start-trial string, formatted with the given argument, as HTML and puts it into a
 * text view.
 */
package app.premium.callbacks

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrialHtmlLoader(
    private val fragment: PremiumFragment,
    private val htmlArg: String,
    private val target: TextView
) {

    suspend fun run() {
        // Parsing runs on whichever dispatcher the caller uses. Only setText is moved to the main
        // thread, since Android views must be touched there.
        val html = HtmlCompat.fromHtml(
            fragment.getString(R.string.start_trial_button, htmlArg), 0
        )
        withContext(Dispatchers.Main) { target.setText(html) }
    }
}
