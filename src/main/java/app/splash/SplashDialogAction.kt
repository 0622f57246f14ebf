/*
 * Shows a splash interstitial through one of two paths chosen by type. Type 0 shows the
 * interstitial held in AdHolder, or calls the dismiss callback directly for premium users or when
 * no ad is loaded. Type 1 sets the AppConfig splash flags and asks the fragment's interstitial
 * config to show SPLASH_RETURNING.
 */
package app.splash

import androidx.fragment.app.FragmentActivity
import app.ads.show.AdHolder
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import config.AppConfig
import handlers.AdDismissCallback
import results.AdResult

class SplashDialogAction(
    val type: Int,
    val fragment: SplashFragment,
    val activity: FragmentActivity
) : () -> Any? {

    /**
     * The two constructors differ only in parameter order: activity first gives type 0, fragment
     * first gives type 1.
     */
    constructor(activity: FragmentActivity, fragment: SplashFragment) : this(0, fragment, activity)
    constructor(fragment: SplashFragment, activity: FragmentActivity) : this(1, fragment, activity)

    override fun invoke(): Any? {
        if (type == 0) {

            // The same callback is called with false on both no-ad paths and is wrapped in a
            // ConnectionListener when an ad is shown.
            val  onDismiss = SplashPremiumCallback(fragment, 3)
            // التحقق من المستخدم Premium أو لا
            val premiumUser =
                AppPreferences.prefs?.getBoolean("premium_user", false)!!

            if (premiumUser){
                onDismiss(false) // هنا المستخدم Premium لذلك لا يتم عرض إعلان
            }else{
                val interstitialAd = AdHolder.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.setAdEventListener(ConnectionListener(onDismiss))
                    interstitialAd.show(activity)
                } else {
                    onDismiss(false)
                }
            }

        } else {
            // Both flags are set before showAd runs, so they are already true by the time the ad
            // or its callback runs.
            AppConfig.splashAdShown = true
            AppConfig.appOpenAdHandled = true
            val splashFragment = this@SplashDialogAction.fragment
            splashFragment.interstitialAdsConfig.showAd(
                this@SplashDialogAction.activity,
                AdResult.SPLASH_RETURNING,
                AdDismissCallback(
                    8,
                    splashFragment,
                    this@SplashDialogAction.activity,
                    false
                )
            )
        }
        return Unit
    }
}
