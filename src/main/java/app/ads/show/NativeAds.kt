/*
 * Loads one Yandex native ad per call into process-wide slots and tells two optional listeners the
 * outcome; bindNativeAd later maps an ad's assets onto a layout. loadNativeAd installs a listener
 * that forwards to onLoaded or onFailed, and those update the slots before notifying.
 */
package app.ads.show

import android.app.Activity
import android.widget.TextView
import app.ui.binding.NativeAdButtonBinding
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

/**
 * The Yandex native ad shared by the screens. failureCallback and fetchFailedListener get true
 * when a load succeeds and false when it fails.
 */
object NativeAds {
    @JvmStatic
    var nativeAd: NativeAd? = null

    /** The ad the language list binds; the last one loaded. */
    @JvmStatic
    var currentNativeAd: NativeAd? = null

    @JvmStatic
    var failureCallback: ((Boolean) -> Unit)? = null

    @JvmStatic
    var fetchFailedListener: ((Boolean) -> Any?)? = null

    @JvmStatic
    fun loadNativeAd(activity: Activity, adUnitId: String) {
        // A new loader is made on every call; if calls overlap, each one delivers its own result,
        // and the last to arrive is what the slots hold.
        val loader = NativeAdLoader(activity)
        loader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdLoaded(nativeAd: NativeAd) = onLoaded(nativeAd)

            override fun onAdFailedToLoad(error: AdRequestError) = onFailed()
        })
        loader.loadAd(NativeAdRequestConfiguration.Builder(adUnitId).build())
    }

    @JvmStatic
    fun onLoaded(ad: NativeAd) {
        // Both slots take the ad, but only nativeAd is cleared by onFailed.
        nativeAd = ad
        currentNativeAd = ad
        // The slots are set before the listeners run, so a listener can read the new ad; a
        // listener that is null is skipped.
        failureCallback?.invoke(true)
        fetchFailedListener?.invoke(true)
    }

    @JvmStatic
    fun onFailed() {
        // For example, a success followed by a failure leaves nativeAd null while currentNativeAd
        // still holds the earlier ad.
        nativeAd = null
        failureCallback?.invoke(false)
        fetchFailedListener?.invoke(false)
    }

    /** Puts the ad's assets into the layout's views. */
    @JvmStatic
    fun bindNativeAd(ad: NativeAd, binding: NativeAdButtonBinding) {
        // The casts throw ClassCastException when the layout's views are not these Yandex view
        // types, before ad.bindNativeAd is reached.
        val binder = NativeAdViewBinder.Builder(binding.adView as NativeAdView)
            .setTitleView(binding.headline as TextView)
            .setBodyView(binding.body)
            .setCallToActionView(binding.callToAction)
            .setIconView(binding.icon)
            .setMediaView(binding.mediaView as MediaView)
            .setSponsoredView(binding.advertiser)
            .setPriceView(binding.price)
            .setDomainView(binding.store)
            .setRatingView(binding.adStars)
            .build()
        ad.bindNativeAd(binder)
    }
}
