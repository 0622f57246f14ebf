/*
 * A callback that resets the interstitial flag and moves the premium screen on, whatever the
 * result.
 */
package app.premium.callbacks

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import state.AppState

/**
 * After the premium screen's Yandex splash interstitial (PremiumClickAction kinds 20 to 25; kind
 * tells which step asked): shown and closed, or not shown (false), the interstitial flag is
 * cleared and the screen goes on to its next destination while it is still attached.
 */
class DismissCallback(private val fragment: PremiumFragment, private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(shown: Boolean) {
        // Cleared before the attachment check, so the flag resets even when the screen is gone.
        AppState.isInterstitialShowing = false
        if (fragment.isAdded) {
            fragment.navigateNext()
        }
    }
}
