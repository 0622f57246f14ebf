/*
 * Fills a RecyclerView list of languages, one row per entry in languages, built from the
 * item_language layout. Binding a row sets its name text and its selected or unselected look by
 * comparing currentLang with the row's language code. For non-premium users, the row at adapter
 * position 2 (the third row) also gets a native ad placed in its ad frame: a Yandex ad bound
 * through NativeAds when the isRussian preference is set, otherwise a native_ad_language view
 * filled from nativeAd. Tapping a row records its position and passes its LanguageModel to
 * languageSelected. The public fields are read at bind time, so a row shows changes to them only
 * when it is next bound.
 */
package app.ui.language

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.nativead.NativeAdContent
import app.ads.show.NativeAds
import app.ui.binding.NativeAdBinding
import app.ui.binding.NativeAdButtonBinding
import app.ui.binding.NativeAdContainerBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LanguageModel
import com.yandex.mobile.ads.nativeads.NativeAd
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import config.AppConfig
import androidx.core.content.ContextCompat as DrawableLoader
import ui.ViewUtils

//Language Adapter
class LanguageAdapter(
    var currentLang: String,
    val activity: FragmentActivity,
    val languageSelected: (LanguageModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to the tapped row's position. The highlight on each row comes from currentLang, not from
     * this index.
     */
    var selectedIndex = 0

    /**
     * Content for the non-Russian ad path. It is read through holder.adapter, which is this
     * adapter.
     */
    var nativeAd: NativeAdContent? = null
    /**
     * Only checked for null to decide whether the ad slot is shown. The Russian path binds
     * NativeAds.currentNativeAd, not this field.
     */
    var loadedNativeAd: NativeAd? = null

    /**
     * Every item is a language row, and positions index straight into this list. The ad is drawn
     * inside the third row's frame and is not an extra item.
     */
    var languages = ArrayList<LanguageModel>()

    /**
     * Holders of any other type are left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is LanguageViewHolder) {

            val selectedLang = currentLang
            // Uses the holder's current absolute position rather than the position parameter. The
            // two match for this flat list.
            val language = languages[holder.absoluteAdapterPosition]
            // If AppPreferences.prefs is null, the !! throws NullPointerException, so the
            // preferences must be set up before the list binds. A missing key reads as false,
            // meaning not premium.
            val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!
        //Check Premium
            val adapterData = holder.adapter
            // The casts below expect the ad frame to be a FrameLayout, the row container a
            // LinearLayout, the check icon an ImageView and both texts MaterialTextViews.
            val binding = holder.binding

            // Premium users get every row's ad frame hidden and emptied. Non-premium users get an
            // ad only at position 2; every other row gets the same hide-and-empty treatment.
            if (!isPremium) {

                //When Not Premium

                if (holder.absoluteAdapterPosition == 2) {

                    // Either field being non-null is enough to enter. Which kind of ad is drawn
                    // depends on the isRussian preference below, not on which field is set.
                    if (adapterData.nativeAd != null || adapterData.loadedNativeAd != null) {

                        //Native Ad Ready YES

                        (binding.primaryButton as FrameLayout).removeAllViews()

                        // The == true comparison treats a null preferences object the same as
                        // false.
                        val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) == true

                        // Whichever branch runs produces the view that is added to the ad frame
                        // below.
                        val layout = if (isRussian) {

                            //In Russian Ads

                            val nativeAdView = NativeAdButtonBinding.inflate(adapterData.activity.layoutInflater)

                            // Binds the shared NativeAds.currentNativeAd. When that is null, the
                            // inflated view is added without ad content.
                            NativeAds.currentNativeAd?.let {
                                NativeAds.bindNativeAd(
                                    it,
                                    nativeAdView
                                )
                            }

                            // Throws ClassCastException if the binding's root is not a Yandex
                            // NativeAdView.
                            nativeAdView.rootView as com.yandex.mobile.ads.nativeads.NativeAdView

                        } else {

                            //Non Russian Ads

                            // Inflate the ad layout, failing on the first missing child view
                            val view = adapterData.activity.layoutInflater.inflate(R.layout.native_ad_language, null, false)
                            // missingId always holds the id being looked up at that moment, so the
                            // exception names the first child that is absent. The order is
                            // advertiser, app icon, body, call to action, headline, media, stars
                            // rating, media container, price. For example, a layout without
                            // ad_body stops there, and the message names ad_body.
                            var missingId = R.id.ad_advertiser
                            // The labelled run returns the finished view through return@inflate.
                            // Falling out of the nested checks yields null, which triggers the
                            // throw.
                            val adView = run inflate@{
                                // Advertiser, stars rating, media container and price are only
                                // checked for presence and are never filled in.
                                if ((AppConfig.findChildView(view, R.id.ad_advertiser) as TextView?) != null) {
                                    missingId = R.id.ad_app_icon
                                    val iconView = AppConfig.findChildView(view, R.id.ad_app_icon) as ImageView?
                                    if (iconView != null) {
                                        missingId = R.id.ad_body
                                        val bodyView = AppConfig.findChildView(view, R.id.ad_body) as TextView?
                                        if (bodyView != null) {
                                            missingId = R.id.ad_call_to_action_button
                                            val callToActionView = AppConfig.findChildView(view, R.id.ad_call_to_action_button) as TextView?
                                            if (callToActionView != null) {
                                                missingId = R.id.ad_headline
                                                val headlineView = AppConfig.findChildView(view, R.id.ad_headline) as TextView?
                                                if (headlineView != null) {
                                                    missingId = R.id.ad_media
                                                    val mediaView = AppConfig.findChildView(view, R.id.ad_media) as MediaView?
                                                    if (mediaView != null) {
                                                        missingId = R.id.ad_stars_rating
                                                        if ((AppConfig.findChildView(view, R.id.ad_stars_rating) as RatingBar?) != null) {
                                                            missingId = R.id.ad_media_container
                                                            if ((AppConfig.findChildView(view, R.id.ad_media_container) as ConstraintLayout?) != null) {
                                                                // The inflated root must itself be the Google
                                                                // NativeAdView, or this cast throws before the price
                                                                // lookup.
                                                                val nativeAdView = view as NativeAdView
                                                                missingId = R.id.ad_price
                                                                if ((AppConfig.findChildView(view, R.id.ad_price) as TextView?) != null) {
                                                                    val adLayoutBinding = NativeAdContainerBinding(
                                                                        nativeAdView, iconView, bodyView, callToActionView,
                                                                        headlineView, mediaView, nativeAdView, 0
                                                                    )
                                                                    // When nativeAd is null, the view is still returned,
                                                                    // with none of its assets assigned or filled.
                                                                    adapterData.nativeAd?.let { nativeAd ->
                                                                        nativeAdView.setHeadlineView(headlineView)
                                                                        nativeAdView.setBodyView(bodyView)
                                                                        nativeAdView.setCallToActionView(callToActionView)
                                                                        nativeAdView.setIconView(iconView)
                                                                        val headline = nativeAd.headline
                                                                        // Null or blank text hides the view. For example, a
                                                                        // headline of "  " sets headlineView to GONE. The
                                                                        // body and call to action follow the same rule.
                                                                        if (headline != null && !headline.isBlank()) {
                                                                            headlineView.visibility = View.VISIBLE
                                                                            headlineView.text = nativeAd.headline
                                                                        } else {
                                                                            headlineView.visibility = View.GONE
                                                                        }
                                                                        val body = nativeAd.body
                                                                        if (body != null && !body.isBlank()) {
                                                                            bodyView.visibility = View.VISIBLE
                                                                            bodyView.text = nativeAd.body
                                                                        } else {
                                                                            bodyView.visibility = View.GONE
                                                                        }
                                                                        val callToAction = nativeAd.callToAction
                                                                        if (callToAction != null && !callToAction.isBlank()) {
                                                                            callToActionView.visibility = View.VISIBLE
                                                                            callToActionView.text = nativeAd.callToAction
                                                                        } else {
                                                                            callToActionView.visibility = View.GONE
                                                                        }
                                                                        // Either a missing icon or an icon without a
                                                                        // drawable clears the image and hides the view.
                                                                        val drawable: Drawable? = nativeAd.icon?.drawable
                                                                        if (drawable != null) {
                                                                            iconView.setImageDrawable(drawable)
                                                                            iconView.visibility = View.VISIBLE
                                                                        } else {
                                                                            iconView.setImageDrawable(null)
                                                                            iconView.visibility = View.GONE
                                                                        }
                                                                        // Only the media view's visibility depends on
                                                                        // mediaContent. It is passed to registerNativeAd in
                                                                        // either case.
                                                                        if (nativeAd.mediaContent != null) {
                                                                            mediaView.visibility = View.VISIBLE
                                                                        } else {
                                                                            mediaView.visibility = View.GONE
                                                                        }
                                                                        // Runs last, after every asset view is assigned and
                                                                        // filled.
                                                                        nativeAdView.registerNativeAd(nativeAd, mediaView)
                                                                    }
                                                                    return@inflate nativeAdView
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when one of the lookups above returned null.
                                null
                            } ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                            // Always non-null here, because a null result has already thrown.
                            adView
                        }
                        (binding.primaryButton as FrameLayout).addView(layout)
                        // The frame is shown only after the ad view has been added to it.
                        ViewExtensions.show(binding.primaryButton as FrameLayout)

                    } else {

                        //Native Ad Ready No
                        ViewExtensions.hide(binding.primaryButton as FrameLayout)
                        (binding.primaryButton as FrameLayout).removeAllViews()

                    }

                } else {

                    //Native Ad Not In 3rd Item
                    ViewExtensions.hide(binding.primaryButton as FrameLayout)
                    (binding.primaryButton as FrameLayout).removeAllViews()

                }

            } else {

                //When Premium

                ViewExtensions.hide(binding.primaryButton as FrameLayout)
                (binding.primaryButton as FrameLayout).removeAllViews()

            }

            //Set Selected Language Icon
            if (selectedLang == language.code) {
                (binding.secondaryButton as LinearLayout).background = DrawableLoader.getDrawable((binding.secondaryButton as LinearLayout).context, R.drawable.language_bg_selected)
                (binding.actionView as ImageView).setImageResource(R.drawable.ic_item_selected)
            } else {
                (binding.secondaryButton as LinearLayout).background = DrawableLoader.getDrawable((binding.secondaryButton as LinearLayout).context, R.drawable.language_bg_not_select)
                (binding.actionView as ImageView).setImageResource(R.drawable.ic_item_not_selected)
            }

            (binding.titleText as MaterialTextView).text = (binding.rootGroup as ConstraintLayout).context.getString(R.string.lang_with_code, language.name, language.code)
            (binding.bodyText as MaterialTextView).text = language.localName

            // The click handler reads the holder's position when the tap happens, not when the row
            // is bound.
            ViewUtils.setOnClick(binding.rootGroup as ConstraintLayout) { holder.onClick() }

        }

    }

    /**
     * Declared inside the adapter so it can reach selectedIndex, languages and the callback
     * directly.
     */
    private fun LanguageViewHolder.onClick() {
        selectedIndex = absoluteAdapterPosition
        // currentLang is not changed here. The highlight moves only after the caller updates
        // currentLang and the rows are bound again.
        languageSelected(languages[absoluteAdapterPosition])
    }

    /**
     * Inflates with the parent for layout parameters, without attaching. Each child is looked up
     * in order, and the first one missing ends the lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        // As in the ad layout, missingId tracks the current lookup so the exception names the
        // first absent id.
        var missingId = R.id.ad_holder
        val binding = run inflate@{
            val adHolder = AppConfig.findChildView(view, R.id.ad_holder) as FrameLayout?
            if (adHolder != null) {
                missingId = R.id.language_layout
                val languageLayout = AppConfig.findChildView(view, R.id.language_layout) as LinearLayout?
                if (languageLayout != null) {
                    missingId = R.id.check_icon
                    val checkIcon = AppConfig.findChildView(view, R.id.check_icon) as ImageView?
                    if (checkIcon != null) {
                        missingId = R.id.name_text
                        val nameText = AppConfig.findChildView(view, R.id.name_text) as MaterialTextView?
                        if (nameText != null) {
                            missingId = R.id.local_name_text
                            val localNameText = AppConfig.findChildView(view, R.id.local_name_text) as MaterialTextView?
                            if (localNameText != null) {
                                // The root of item_language must be a ConstraintLayout, or this
                                // cast throws.
                                return@inflate NativeAdBinding(
                                    view as ConstraintLayout, adHolder, languageLayout, checkIcon,
                                    nameText, localNameText, 2
                                )
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed, which makes the elvis below throw with the
            // recorded id.
            null
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // The holder keeps a reference to this adapter, which onBindViewHolder reads as
        // holder.adapter.
        return LanguageViewHolder(this, binding)
    }

    /**
     * Counts only languages, so the ad never adds a row of its own.
     */
    override fun getItemCount(): Int {
        return languages.size
    }

}
