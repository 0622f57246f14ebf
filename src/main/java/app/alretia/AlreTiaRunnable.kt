/*
 * Runnable whose type picks one of two jobs on a split-tunnel fragment. Type 0 hands an
 * AlreTiaTask to ViewExtensions.runOnFragment. Any other type swaps the ad area to the Yandex
 * banner when the isRussian preference is set.
 */
package app.alretia

import app.ui.binding.FragmentSplitBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

class AlreTiaRunnable(
        val fragment: AlreTiaFragment,
        val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> ViewExtensions.runOnFragment(fragment, AlreTiaTask(fragment, 3))
            else -> {
                // Missing preferences count as false, so nothing changes.
                val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) ?: false
                // The isAdded check and the null binding check keep this from running once the
                // fragment's view is gone.
                if (isRussian && fragment.isAdded) {
                    val viewBinding = fragment.binding
                    if (viewBinding != null) {
                        val binding = viewBinding as FragmentSplitBinding
                        // Clean adaptive banner
                        binding.adaptiveBannerLayout.removeAllViews()
                        // Both ad containers are emptied and hidden before the Yandex banner is
                        // shown, so only one banner area stays visible.
                        binding.adFrame.removeAllViews()
                        ViewExtensions.hide(binding.adaptiveBannerLayout)
                        ViewExtensions.hide(binding.adFrame)
                        ViewExtensions.show(binding.yandexBanner)
                    }
                }
            }
        }
    }
}
