/*
 * Puts the connect screen into its connecting state. It hides the menu, title, subscription, gift
 * box and ad views, plays the connecting animations, shows the status views, starts
 * StatusAnimationLoop and then shows pbConnecting.
 */
package app.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ConnectFragmentBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.launch

suspend fun ConnectFragment.ConnectingStateReset(binding: ConnectFragmentBinding) {
    // INVISIBLE keeps the footer's space in the layout.
    binding.footerLayout.visibility = View.INVISIBLE
    ViewExtensions.show(binding.lottieVpnConnecting)
    binding.lottieVpnConnecting.playAnimation()
    binding.vpnLoader.resumeAnimation()
    ViewExtensions.hide(binding.giftBoxLayout)
    ViewExtensions.hide(binding.imgMenu)
    ViewExtensions.hide(binding.title)
    ViewExtensions.hide(binding.imgSubscription)
    ViewExtensions.hide(binding.adsLayout)

    try {
        if (isAdded) {
            // Status views come from the fragment's current binding
            (this.binding as ConnectFragmentBinding?)?.let { binding ->
                ViewExtensions.show(binding.bgStatus)
                ViewExtensions.show(binding.tvStatus)
            }
        }
        // The loop is tied to the view lifecycle, so it stops when the view is destroyed. Without
        // a view, viewLifecycleOwner throws, and the catch below takes that.
        viewLifecycleOwner.run {
            lifecycleScope.launch { StatusAnimationLoop() }
        }
    } catch (e: Exception) {
    }

    ViewExtensions.show(binding.pbConnecting)
}
