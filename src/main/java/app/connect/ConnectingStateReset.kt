package app.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ConnectFragmentBinding
import com.bumptech.glide.e_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.launch

/**
 * Switches the screen into its connecting look: footer hidden, header and ads views changed,
 * progress bar shown last.
 */
suspend fun ConnectFragment.ConnectingStateReset(binding: ConnectFragmentBinding) {
    binding.footerLayout.visibility = View.INVISIBLE
    e_2.d(binding.lottieVpnConnecting)
    binding.lottieVpnConnecting.playAnimation()
    binding.vpnLoader.resumeAnimation()
    e_2.c(binding.giftBoxLayout)
    e_2.c(binding.imgMenu)
    e_2.c(binding.title)
    e_2.c(binding.imgSubscription)
    e_2.c(binding.adsLayout)

    try {
        // The status views come from the fragment's current binding, which may differ from the
        // parameter.
        if (isAdded) {
            // Status views come from the fragment's current binding
            (this.binding as ConnectFragmentBinding?)?.let { binding ->
                e_2.d(binding.bgStatus)
                e_2.d(binding.tvStatus)
            }
        }
        // Throws if the view is gone; the empty catch swallows that and the status job is not
        // started.
        viewLifecycleOwner.run {
            lifecycleScope.launch { StatusAnimationLoop() }
        }
    } catch (e: Exception) {
    }

    e_2.d(binding.pbConnecting)
}
