/*
 * A process-wide record of the servers screen banner; because it is an object, it outlives each
 * fragment and keeps the view between visits.
 */
package ads

import com.yandex.mobile.ads.banner.BannerAdView
import functions.ArgFunction

/**
 * The servers screen's Yandex banner, shared across screen instances: the banner view once a load
 * was started (reused on the next visit), the load flags, and the callback told whether a banner
 * is there to show (true) or not (false).
 */
object ServerBannerState {
    @JvmStatic
    var onResult: ArgFunction? = null

    @JvmStatic
    var bannerView: BannerAdView? = null

    /**
     * isLoading and isLoaded are separate flags, so both are false before any load starts.
     */
    @JvmStatic
    var isLoading: Boolean = false

    @JvmStatic
    var isLoaded: Boolean = false
}
