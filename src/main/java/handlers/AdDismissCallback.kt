/*
 * Adapts the interstitial show callback to the splash fragment. Both outcomes continue the splash
 * in the same way, with flag passed on.
 */
package handlers

import app.splash.SplashPremiumCallback
import androidx.fragment.app.FragmentActivity
import callbacks.AdapterCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment

/**
 * Hears the returning user's splash interstitial (kind 8, from SplashDialogAction): closed or not
 * shown, the splash goes on as with the Yandex interstitial's callback in the same action
 * (SplashPremiumCallback kind 3).
 */
class AdDismissCallback(
    val kind: Int,
    val fragment: SplashFragment,
    val activity: FragmentActivity,
    val flag: Boolean,
) : AdapterCallback {
    override fun onProceed() {
        SplashPremiumCallback(fragment, 3).invoke(flag)
    }

    /**
     * InterstitialAdsConfig.showAd returns without doing anything when this is false. A detached
     * fragment is then neither shown an ad nor moved on.
     */
    override fun isReady(): Boolean = fragment.isAdded

    override fun onCompleted() {
        SplashPremiumCallback(fragment, 3).invoke(flag)
    }
}
