package app.ui.ads

import android.widget.TextView
import app.ads.nativead.NativeAdContent
import app.ui.binding.NativeAdListBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Puts a native ad's assets into the compact native layout (layout 2131558645: icon 2131361873, body
 * 2131361874, call to action 2131361875, headline 2131361877, media 2131361878) and registers them
 * with its ad view. The binding's fields are filled positionally, so their names differ from the views.
 */
object ThemeAttrColors {

    @JvmStatic
    fun bindNativeAd(binding: NativeAdListBinding, ad: NativeAdContent) {
        val adView = binding.adView as NativeAdView
        val body = binding.headline
        val callToAction = binding.callToAction as TextView
        val headline = binding.store
        headline.text = ad.headline
        body.text = ad.body
        callToAction.text = ad.callToAction
        binding.icon.setImageDrawable(ad.icon?.drawable)
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = binding.icon
        adView.registerNativeAd(ad, binding.mediaView as MediaView)
    }
}
