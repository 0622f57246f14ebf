/*
 * After a 300 ms delay, starts the fragment's countdown timer and reveals the offer UI that
 * matches the trial variant flag. Variant 3 shows the list layout. Any other value shows the
 * header offers, with their three plan cards wired to OfferClickAction.
 */
package app.premium.callbacks

import app.splash.SplashCountdownTimer
import app.ui.binding.SettingsScreenBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import config.AppConfig
import kotlinx.coroutines.delay
import ui.ViewUtils

internal class PremiumOffersSetup(private val fragment: PremiumFragment) {

    suspend fun run() {
        delay(300)
        fragment.countDownTimer = SplashCountdownTimer(fragment, fragment.timerDuration).start()
        val binding = fragment.binding!! as SettingsScreenBinding
        if (AppConfig.trialVariant == 3L) {
            ViewExtensions.show(binding.listBinding.root)
        } else {
            val offers = binding.headerBinding
            ViewExtensions.show(offers.root)
            // Kinds 0, 1 and 2 select the weekly, monthly and yearly plan respectively.
            ViewUtils.setOnClick(offers.weeklyCard, OfferClickAction(offers, fragment, 0))
            ViewUtils.setOnClick(offers.monthlyCard, OfferClickAction(offers, fragment, 1))
            ViewUtils.setOnClick(offers.yearlyCard, OfferClickAction(offers, fragment, 2))
        }
    }
}
