/*
 * Sizes, configures and starts one banner request, computing the sticky size in dp from the
 * container's pixel width.
 */
package app.splash

import android.app.Activity
import android.view.View
import app.ads.show.BannerAds
import app.ads4.AdLoadListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

/**
 * Loads a sticky Yandex banner as wide as container (the screen's width before it is laid out)
 * into bannerView; the outcome reaches BannerAds.failureCallback (AdLoadListener kind 5).
 */
fun BannerAds.loadBanner(activity: Activity, container: View, bannerView: BannerAdView, adUnitId: String) {
    val metrics = activity.resources.displayMetrics
    // A container that has not been measured reports width 0, so the display's full width stands
    // in.
    val width = if (container.width == 0) metrics.widthPixels else container.width
    // Pixels divided by density gives dp, truncated: 1080 px at density 2.75 gives 392.
    bannerView.setAdSize(BannerAdSize.stickySize(activity, (width / metrics.density).toInt()))
    bannerView.setAdUnitId(adUnitId)
    bannerView.setBannerAdEventListener(AdLoadListener(5))
    bannerView.loadAd(AdRequest.Builder().build())
}
