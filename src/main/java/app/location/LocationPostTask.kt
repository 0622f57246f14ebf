/*
 * A Runnable posted to the view's queue. The view may be gone by the time it runs, so the task
 * checks the fragment before touching the binding.
 */
package app.location

import app.ui.binding.LocationBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.location_fragment.LocationFragment

/**
 * Banner work of the location screen posted to its view's queue, the twin of the servers screen's
 * ServersBannerTask; mode 1 (ResultDispatcher 15, the Yandex banner is there to show) is the only
 * mode its callers post.
 */
class LocationPostTask(val fragment: LocationFragment, val mode: Int) : Runnable {

    override fun run() {
        // Any other mode does nothing.
        when (mode) {
            1 -> { // Show the Yandex banner in place of the adaptive container
                // A task posted after the view is gone does nothing.
                if (!fragment.isAdded) return
                // A null binding also ends the task; the cast assumes the location screen's
                // binding.
                val binding = (fragment.binding ?: return) as LocationBinding
                binding.adaptiveBannerLayout.apply {
                    // The children are removed before the container is hidden, so the adaptive
                    // banner's views are dropped rather than kept behind the hidden container.
                    removeAllViews()
                    ViewExtensions.hide(this)
                }
                ViewExtensions.show(binding.yandexBanner)
            }
        }
    }
}
