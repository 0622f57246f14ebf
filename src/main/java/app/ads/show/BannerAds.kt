/*
 * Global slots for the home screen banner view and its load outcome callback.
 */
package app.ads.show

import com.yandex.mobile.ads.banner.BannerAdView

/**
 * failureCallback gets the outcome of the Yandex banner load: true when it loaded, false when it
 * failed.
 */
object BannerAds {
    /**
     * There is one slot, so assigning a new callback replaces the previous one.
     */
    @JvmStatic
    var failureCallback: ((Boolean) -> Unit)? = null

    /** The Yandex banner view last loaded for the home screen. */
    @JvmStatic
    var bannerView: BannerAdView? = null
}
