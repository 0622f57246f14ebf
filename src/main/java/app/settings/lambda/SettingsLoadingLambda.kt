/*
 * Coroutine body that sets the fragment's isPremium flag, shows its loading animation, waits and
 * then asks the billing view model to connect its billing client. The binding must already be set
 * when this runs, since it is forced non-null.
 */
package app.settings.lambda

import app.billing.BillingViewModel
import databinding.SettingsBinding as PingStats
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.settings_fragment.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SettingsLoadingLambda(
    private val fragment: SettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.isPremium = true
        ViewExtensions.show((fragment.binding!! as PingStats).loadingAnim)
        delay(1000L) // 1sec
        (fragment.premiumViewModel as BillingViewModel).connectBillingClient()
    }
}
