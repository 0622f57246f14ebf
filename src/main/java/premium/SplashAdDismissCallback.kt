/*
 * An ad callback for the premium screen's interstitial that handles both a closed ad and an ad
 * that was not shown the same way.
 */
package premium

import callbacks.AdapterCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import state.AppState

/**
 * Hears the premium screen's first-time splash interstitial (SPLASH_FTU, PremiumFragment
 * handleFtuNavigation; kind 0): closed or not shown, the interstitial flag is cleared and the
 * screen goes on to its next destination.
 */
class SplashAdDismissCallback(private val fragment: PremiumFragment, private val kind: Int) : AdapterCallback {
    /**
     * Both outcomes clear the app-wide interstitial flag before navigating, so the next screen
     * does not see an interstitial still marked as showing.
     */
    override fun onProceed() {
        AppState.isInterstitialShowing = false
        fragment.navigateNext()
    }

    /**
     * Reports ready only while the fragment is added to its activity.
     */
    override fun isReady(): Boolean = fragment.isAdded

    override fun onCompleted() {
        AppState.isInterstitialShowing = false
        fragment.navigateNext()
    }
}
