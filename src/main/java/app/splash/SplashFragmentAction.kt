/*
 * Zero-argument callback whose kind picks one splash action on the fragment: closing the task,
 * navigating on, opening the privacy policy page, starting the premium or privacy flows, or
 * showing an interstitial ad. Kinds 0, 2, 7 and 11 all call finishAffinity, and any kind above 11
 * goes to the else branch.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import results.AdResult as AdPlacement
import app.flags.AdFlags
import app.ads.show.AdHolder
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import kotlinx.coroutines.launch

class SplashFragmentAction(val fragment: SplashFragment, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // finishAffinity closes this activity and those below it in the same task; when the
            // fragment is detached, activity is null and nothing happens.
            0, 2, 7, 11 -> fragment.activity?.finishAffinity()
            1 -> fragment.startNavigation()
            3 -> {
                val act = fragment.activity
                if (act != null) {
                    com.bumptech.glide.ViewExtensions.openUrl(act, "https://app-site.example/privacypolicy")
                }
            }
            4 -> fragment.startPremiumFlow()
            5 -> {
                // Both flags are set before showAd is called, and SplashAdListener handles the
                // result.
                AdFlags.ftuAdRequested = true
                AdFlags.ftuFlowStarted = true
                val f = fragment
                val uc = f.interstitialAdsConfig
                val act = f.requireActivity()
                val which = AdPlacement.SPLASH_FTU
                val cb = SplashAdListener(f)
                uc.showAd(act, which, cb)
            }
            6 -> {
                val f = fragment
                val act = f.activity
                if (act != null) {
                    val cb = SplashPremiumCallback(f, 2)
                    val prefs = com.bumptech.glide.AppPreferences.prefs
                    // Premium users skip the ad, and the callback runs at once with false.
                    val isPremium = (prefs?.getBoolean("premium_user", false))!!
                    if (isPremium) {
                        cb.invoke(false)
                        return
                    }
                    val ad = AdHolder.interstitialAd
                    if (ad != null) {
                        ad.setAdEventListener(ConnectionListener(cb))
                        ad.show(act)
                    } else {
                        cb.invoke(false)
                    }
                }
            }
            8 -> {
                val f = fragment
                // Launched in the fragment's lifecycle scope, so the task is cancelled when that
                // lifecycle is destroyed.
                f.lifecycleScope.launch(block = SplashResumeTask(f))
            }
            9 -> fragment.openMainFlowAlt()
            10 -> fragment.startPrivacyFlow()
            else -> fragment.startPremiumFlowAlt()
        }
    }
}
