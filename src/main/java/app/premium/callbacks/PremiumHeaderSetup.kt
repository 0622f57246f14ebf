/*
 * Fills the premium header's trial text after a short delay, choosing the target by the trial
 * variant flag. Variant 3 writes a plain formatted label into the list layout. Any other value
 * renders the start-trial string as HTML into the header description.
 */
package app.premium.callbacks

import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PremiumHeaderSetup(
    private val fragment: PremiumFragment,
    private val trialText: String
) {

    suspend fun run() {
        delay(100)
        when (AppConfig.trialVariant) {
            3L -> {
                val v3Text = fragment.getString(R.string.list3_label, trialText)
                PremiumFragment.settingsBinding(fragment).listBinding.trialLabel.setText(v3Text)
            }
            else -> {
                // The view is looked up on the caller's context before launching. The launched job
                // is not awaited, so run returns before the text appears, and the job is cancelled
                // with the fragment's lifecycle scope.
                val target = PremiumFragment.settingsBinding(fragment).headerBinding.desc
                // HTML is parsed off the main thread, then applied on it
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    val trialString = HtmlCompat.fromHtml(
                        fragment.getString(R.string.start_trial_button, trialText), 0
                    )
                    withContext(Dispatchers.Main) { target.setText(trialString) }
                }
            }
        }
    }
}
