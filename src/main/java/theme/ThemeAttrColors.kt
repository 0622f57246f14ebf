/*
 * Fills the small native ad layout's views from a NativeAdContent, then hands those views to the
 * NativeAdView before registering the ad.
 */
package theme

import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.NativeAdContent
import app.ui.binding.NativeAdBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Puts a native ad's assets into the small native ad layout (native_ad_small: icon, body, call to
 * action, headline) and registers them with its ad view.
 */
object ThemeAttrColors {

    @JvmStatic
    fun populateNativeAd(binding: NativeAdBinding, ad: NativeAdContent) {
        // The binding's generic views are cast to their real types; a layout with other view types
        // throws ClassCastException.
        val adView = binding.adView as NativeAdView
        val icon = binding.firstView as ImageView
        val body = binding.secondView as TextView
        val callToAction = binding.firstText
        val headline = binding.secondText
        headline.text = ad.headline
        body.text = ad.body
        callToAction.text = ad.callToAction
        // A null icon clears the image instead of leaving the previous ad's icon.
        icon.setImageDrawable(ad.icon?.drawable)
        // The asset views are assigned before registerNativeAd so that the registration sees them.
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = icon
        // The small layout has no media view.
        adView.registerNativeAd(ad, null)
    }
}
