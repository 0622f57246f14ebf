/*
 * Passes the Yandex banner's load result into BannerAdController's shared static state. It clears
 * the loading flag, and on failure the kept view, then reports the outcome to whatever listener is
 * set there. Click, leave, return and impression events are accepted and ignored.
 */
package listener

import android.app.Activity
import app.ads.show.BannerAdController
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

/**
 * Event listener of the location screen's Yandex banner (LocationBannerAdLoader): ends the load
 * kept in BannerAdController and tells the screen's callback whether a banner is there to show.
 */
class LocationBannerAdListener(@Suppress("unused") private val activity: Activity) : BannerAdEventListener {

    override fun onAdLoaded() {
        // The flag is cleared before the listener runs, so the listener already sees the load as
        // finished.
        BannerAdController.isLoading = false
        // With no listener set, the result is kept only in BannerAdController's fields.
        BannerAdController.adLoadListener?.invoke(true)
    }

    /** A failed load drops the kept view, so the next visit requests a new banner. */
    override fun onAdFailedToLoad(error: AdRequestError) {
        BannerAdController.isLoading = false
        BannerAdController.adView = null
        BannerAdController.adLoadListener?.invoke(false)
    }

    override fun onAdClicked() {
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun onImpression(impressionData: ImpressionData?) {
    }
}
