/*
 * Both outcomes go through a fresh kind 2 SplashPremiumCallback: onProceed passes false and
 * onCompleted passes true.
 */
package app.splash

import callbacks.AdapterCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment

/**
 * Hears the first-time user's splash interstitial (SPLASH_FTU, SplashFragmentAction kind 5): closed
 * or not shown, the user is marked as a new first user and the splash goes on, as with the Yandex
 * interstitial's callback (SplashPremiumCallback kind 2).
 */
class SplashAdListener(private val fragment: SplashFragment) : AdapterCallback {
    override fun onProceed() {
        SplashPremiumCallback(fragment, 2).invoke(false)
    }

    /**
     * True only while the fragment is attached, so the adapter can tell whether the splash screen
     * still exists.
     */
    override fun isReady(): Boolean = fragment.isAdded

    override fun onCompleted() {
        SplashPremiumCallback(fragment, 2).invoke(true)
    }
}
