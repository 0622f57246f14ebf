/*
 * Global slots for the location screen banner: the view, the loading flag and the outcome
 * listener.
 */
package app.ads.show

import com.yandex.mobile.ads.banner.BannerAdView

/**
 * The location screen's Yandex banner, shared across screen instances (the twin of the servers
 * screen's ServerBannerState): the banner view once a load was started (reused on the next visit),
 * the load flag, and the callback told whether a banner is there to show (true) or not (false).
 */
object BannerAdController {
    /**
     * There is one listener slot, so the screen that set it last is the one told the outcome.
     */
    @JvmStatic
    var adLoadListener: ((Boolean) -> Unit)? = null

    @JvmStatic
    var adView: BannerAdView? = null

    @JvmStatic
    var isLoading: Boolean = false
}
