/*
 * Global state for a Yandex banner load; as an object, it tracks one banner at a time for the
 * whole process.
 */
package app.ads.show

import com.yandex.mobile.ads.banner.BannerAdView

/**
 * The Yandex banner being loaded: its view, whether the load is under way, and what to tell when
 * it ends (true when loaded).
 */
object YandexBanner {
    @JvmStatic
    var bannerView: BannerAdView? = null

    @JvmStatic
    var isLoading: Boolean = false

    @JvmStatic
    var onLoaded: ((Boolean) -> Unit)? = null
}
