/*
 * Hides btnIapCard. Unless tvStatus is already visible, it then sets adsLoaded, launches
 * ConnectingStateReset on Main and drives pbConnecting from 0 to 100 over 30 seconds.
 */
package app.connect

import android.animation.ValueAnimator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ConnectFragmentBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ConnectFragment.ConnectProgressAnimator() {
    try {
        if (isAdded) {
            binding?.let {
                val binding = it as ConnectFragmentBinding
                ViewExtensions.hide(binding.btnIapCard)
                // ConnectingStateReset shows tvStatus, so a visible one stops a second reset and a
                // second animation from starting.
                if (binding.tvStatus.isVisible) {
                    return
                } else {
                    adsLoaded = true

                    // The reset is launched, not awaited, so the animator starts without waiting
                    // for it.
                    lifecycleScope.launch(Dispatchers.Main) {
                        ConnectingStateReset(binding = binding)
                    }

                    val animObj = ValueAnimator.ofInt(0, 100)
                    animObj.duration = 60 * 500L // 30 seconds
                    // A null interpolator gives linear progress, so the bar reads 50 at 15
                    // seconds.
                    animObj.interpolator = null
                    animObj.addUpdateListener { animation ->
                        binding.pbConnecting.progress = animation.animatedValue as Int
                    }
                    animObj.start()
                }
            }
        }
    } catch (e: Exception) {
    }
}
