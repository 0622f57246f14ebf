/*
 * Inflates the simple native ad layout and checks that every required child view exists, failing
 * with a NullPointerException that names the first missing one. When ad content is given, it binds
 * the headline, body, call to action, icon and media into a NativeAdView and registers the ad. It
 * always returns the binding, so NativeAdPresenter can attach the root view whether or not an ad
 * was bound.
 */
package app.ui.ads

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import app.ads.nativead.NativeAdContent
import app.ui.binding.NativeAdSimpleBinding
import com.bumptech.glide.ViewExtensions
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdInflater(private val fragment: FragmentActivity, private val nativeAd: NativeAdContent?) {
    fun inflate(): NativeAdSimpleBinding {

        // The layout is inflated with no parent and is not attached, so the caller decides where
        // it goes.
        val view = fragment.layoutInflater.inflate(R.layout.native_ad_simple, null, false)
        val ivIcon = view.findViewById<ImageView>(R.id.ad_app_icon) ?: throw missingView(view, R.id.ad_app_icon)
        val adBody = view.findViewById<TextView>(R.id.ad_body) ?: throw missingView(view, R.id.ad_body)
        val adCallToAction = view.findViewById<TextView>(R.id.ad_call_to_action) ?: throw missingView(view, R.id.ad_call_to_action)
        val adHeadline = view.findViewById<TextView>(R.id.ad_headline) ?: throw missingView(view, R.id.ad_headline)
        val adMedia = view.findViewById<MediaView>(R.id.ad_media) ?: throw missingView(view, R.id.ad_media)
        // The card and the sponsored label are only checked for presence. Their references are not
        // kept.
        view.findViewById<CardView>(R.id.ad_card) ?: throw missingView(view, R.id.ad_card)
        // The layout root must itself be a NativeAdView, or this cast throws ClassCastException.
        val nativeAdView = view as NativeAdView
        view.findViewById<TextView>(R.id.ad_sponsored_label) ?: throw missingView(view, R.id.ad_sponsored_label)
        val holder = NativeAdSimpleBinding(
            nativeAdView, ivIcon, adBody, adCallToAction, adHeadline, adMedia, nativeAdView
        )
        // With a null nativeAd nothing is bound or registered, and the views keep their inflated
        // state.
        nativeAd?.let {
            // The asset views are assigned before registerNativeAd is called at the end of this
            // block.
            nativeAdView.setHeadlineView(adHeadline)
            nativeAdView.bodyView = adBody

            nativeAdView.callToActionView = adCallToAction

            nativeAdView.setIconView(ivIcon)
            // A null or blank field hides its view instead of showing empty text. The body, call
            // to action and icon follow the same rule.
            if (!nativeAd.headline.isNullOrBlank()) {
                ViewExtensions.show(adHeadline)
                adHeadline.text = nativeAd.headline
            } else ViewExtensions.hide(adHeadline)
            if (!nativeAd.body.isNullOrBlank()) {
                adBody.visibility = View.VISIBLE
                adBody.text = nativeAd.body
            } else ViewExtensions.hide(adBody)
            if (!nativeAd.callToAction.isNullOrBlank()) {
                ViewExtensions.show(adCallToAction)
                adCallToAction.text = nativeAd.callToAction
            } else ViewExtensions.hide(adCallToAction)
            val drawable = nativeAd.icon?.drawable
            if (drawable != null) {
                ivIcon.setImageDrawable(drawable)
                ViewExtensions.show(ivIcon)
            } else {
                ivIcon.setImageDrawable(null)
                ViewExtensions.hide(ivIcon)
            }
            // Media is hidden only when mediaContent is null. The MediaView itself is handed to
            // registerNativeAd.
            if (nativeAd.mediaContent == null) {
                adMedia.visibility = View.GONE
            } else adMedia.visibility = View.VISIBLE
            nativeAdView.registerNativeAd(nativeAd, adMedia)
        }
        return holder
    }

    // Error raised when a required child view is absent from the inflated layout.
    private fun missingView(view: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
