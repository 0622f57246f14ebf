/*
 * Process-wide holders for the native ad the current screen shows, shared by whichever screen sets
 * them.
 */
package ads

import app.ads.nativead.NativeAdContent
import app.ads6.NativeAdItem

/**
 * Native ad slots of the screen on show: the cached item it took (activeNativeAd) and the loaded
 * ad itself (adMobNativeAd), which must be destroyed once the screen is gone.
 */
object BannerHolder {
    @JvmStatic
    var activeNativeAd: NativeAdItem? = null

    @JvmStatic
    var adMobNativeAd: NativeAdContent? = null
}
