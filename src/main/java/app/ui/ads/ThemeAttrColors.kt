/*
 * Sets the text and icon from the ad, points the ad view at those views, then registers the ad
 * with the media view.
 */
package app.ui.ads

import android.widget.TextView
import app.ads.nativead.NativeAdContent
import app.ui.binding.NativeAdListBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Puts a native ad's assets into the compact native layout (layout R.layout.native_ad_list: icon R.id.ad_app_icon, body
 * R.id.ad_body, call to action R.id.ad_call_to_action_button, headline R.id.ad_headline, media R.id.ad_media) and registers them
 * with its ad view. The binding's fields are filled positionally, so their names differ from the views.
 */
object ThemeAttrColors {

    @JvmStatic
    fun bindNativeAd(binding: NativeAdListBinding, ad: NativeAdContent) {
        // These casts throw ClassCastException when the binding's views are of another type.
        val adView = binding.adView as NativeAdView
        val body = binding.headline
        val callToAction = binding.callToAction as TextView
        val headline = binding.store
        headline.text = ad.headline
        body.text = ad.body
        callToAction.text = ad.callToAction
        // When the ad has no icon, a null drawable is passed, which clears the image view.
        binding.icon.setImageDrawable(ad.icon?.drawable)
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = binding.icon
        // Registration comes last, after every asset view has been assigned to the ad view.
        adView.registerNativeAd(ad, binding.mediaView as MediaView)
    }
}
