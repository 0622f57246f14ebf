/*
 * Global state for the Yandex interstitial, kept in an object so it survives screen changes: two
 * ad slots, the loader and four flags. Each flag is set separately by its users; this object does
 * not link them to each other or to the slots.
 */
package app.ads.show

import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

/**
 * The Yandex interstitial shared by the screens: the loader of the current request, the loaded
 * ad, and the flags the screens check before starting a new request.
 */
object AdHolder {
    /** The loaded interstitial; null until a load succeeds, and again after a failure. */
    @JvmStatic
    var interstitialAd: InterstitialAd? = null

    /** The loaded interstitial the connection screens show. */
    @JvmStatic
    var ad: InterstitialAd? = null

    /**
     * Replaced by each new request in loadAd, so only the latest loader stays referenced.
     */
    @JvmStatic
    var interstitialAdLoader: InterstitialAdLoader? = null

    /** Set when the last load ended (the listener sets it on failure). */
    @JvmStatic
    var loadCompleted: Boolean = false

    /**
     * The flags start false, so before any load every check reads as nothing loaded, loading or
     * showing.
     */
    @JvmStatic
    var isAdLoaded: Boolean = false

    @JvmStatic
    var isLoading: Boolean = false

    @JvmStatic
    var isShowing: Boolean = false

    @JvmStatic
    var adShowing: Boolean = false
}
