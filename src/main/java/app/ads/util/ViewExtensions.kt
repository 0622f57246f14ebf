/*
 * A view helper that swaps a loaded banner into its container.
 */
package app.ads.util

import ads.banner.events.Loaded
import android.view.ViewGroup

object ViewExtensions {
    /**
     * Puts a loaded banner's view into container in place of whatever it held and shows the
     * container. The view is first taken from any parent it still has, since a view can only be
     * added to one parent.
     */
    @JvmStatic
    fun showBanner(ad: Loaded, container: ViewGroup) {
        // Clearing first means the container holds only this banner, even when showBanner runs
        // again with the same ad.
        container.removeAllViews()
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        container.addView(ad.adView)
        // Shown last, so the container only becomes visible once it holds the ad.
        com.bumptech.glide.ViewExtensions.show(container)
    }
}
