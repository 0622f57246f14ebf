package handlers

import androidx.fragment.app.FragmentActivity
import callbacks.AdapterCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment

/**
 * Hears the returning user's splash interstitial (kind 8, from SplashDialogAction): closed or not
 * shown, the splash screen runs its final step with flag.
 */
class AdDismissCallback(
    val kind: Int,
    val fragment: SplashFragment,
    val activity: FragmentActivity,
    val flag: Boolean,
) : AdapterCallback {
    override fun onProceed() {
        fragment.startFlowWith(flag)
    }

    override fun isReady(): Boolean = fragment.isAdded

    override fun onCompleted() {
        fragment.startFlowWith(flag)
    }
}
