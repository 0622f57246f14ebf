/*
 * Fills the full-screen native dialog's text and icon views from a NativeAdContent, assigns them
 * to the NativeAdView and registers the ad together with a media view.
 */
package ui

import app.ads.nativead.NativeAdContent
import app.ui.binding.NativeAdShimmerBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Puts a native ad's assets into the full-screen native dialog's views and registers them with its
 * ad view.
 */
object ThemeAttrColors {

    @JvmStatic
    fun bindNativeAd(binding: NativeAdShimmerBinding, ad: NativeAdContent) {
        val adView = binding.nativeAdView as NativeAdView
        binding.firstText.text = ad.headline
        binding.secondText.text = ad.body
        binding.thirdText.text = ad.callToAction
        // A null icon clears the image view.
        binding.imageView.setImageDrawable(ad.icon?.drawable)
        adView.headlineView = binding.firstText
        adView.bodyView = binding.secondText
        adView.callToActionView = binding.thirdText
        adView.iconView = binding.imageView
        // firstView must be a MediaView; registration comes after all the asset views are set.
        adView.registerNativeAd(ad, binding.firstView as MediaView)
    }
}
