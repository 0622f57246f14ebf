/*
 * Collects ad events for the connection-success fragment and turns them into view changes or
 * follow-up actions on that fragment. classId decides what the values are: 0 expects
 * NativeAdState, and any other value expects BannerAdState. A value of the other kind fails the
 * cast. A loaded native ad replaces whatever the binding's adContainer held, using either a
 * compact list layout or a NativeAdView bound by hand. Native failures and all banner events are
 * handed to ViewExtensions.runOnFragment as actions built around the fragment.
 */
package app.connectionsuccess

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.content.SharedPreferences
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import kotlinx.coroutines.flow.FlowCollector
import app.common.AppConfig
import ads.banner.events.BannerAdState as ConnectionState
import ads.banner.events.BannerAdState.Error as ConnectionStateFailed
import ads.banner.events.Loaded as ConnectionStateReady
import ads.NativeAdState
import ads.NativeAdUnavailable as NativeAdStateFailed
import ads.NativeAdLoaded as NativeAdStateLoaded
import app.speedtest.ActionLambda
import app.ui.ads.ThemeAttrColors
import app.ui.binding.FragmentSuccessfulConnectionBinding
import app.ui.binding.NativeAdContainerBinding
import app.ui.binding.NativeAdListBinding

class NativeAdEmitter(
  val fragment: ConnectionSuccessFragment,
  val classId: Int,
) : FlowCollector<Any?> {
  /**
   * Each emitted value is handled on its own, and nothing is stored between emissions.
   */
  public override suspend fun emit(value: Any?) {
    when (classId) {
      0 -> {
        val state = value as NativeAdState
        if (state is NativeAdStateLoaded) {
          val loadedAd = state.ad
          // A loaded ad that arrives after the fragment is no longer added, or after its binding
          // has been cleared, is dropped without being shown.
          if (fragment.isAdded()) {
            val currentBinding = fragment.binding
            if (currentBinding != null) {
              val binding = currentBinding as FragmentSuccessfulConnectionBinding
              val activity = fragment.activity
              val adContainer: ViewGroup = binding.adContainer
              val nativeAd = loadedAd.nativeAd
              // The compact layout is considered only when there is no activity or isFinishingOrDestroyed(activity)
              // is false. In every other case the full layout below is built.
              if (activity == null || !ViewExtensions.isFinishingOrDestroyed(activity)) {
                // in_app_rating counts as true both when the preference store is null and when the
                // key is absent. In that default case the full layout below is built.
                val prefs: SharedPreferences? = AppPreferences.prefs
                val showRating: Boolean =
                    prefs?.getBoolean("in_app_rating", true) ?: true
                // Compact ad layout when in-app rating is turned off
                if (!showRating) {
                  // On the compact path, ThemeAttrColors.bindNativeAd binds all the ad's assets,
                  // and only the inflated NativeAdView is added to the container.
                  val nativeAdBinding: NativeAdListBinding =
                      NativeAdListBinding.inflate(fragment.getLayoutInflater())
                  ThemeAttrColors.bindNativeAd(nativeAdBinding, nativeAd)
                  // Clearing the container first makes a later loaded ad replace the previous one
                  // rather than stack beside it. The full path below uses the same order.
                  adContainer.removeAllViews()
                  adContainer.addView(nativeAdBinding.nativeAdView as NativeAdView)
                  ViewExtensions.show(adContainer)
                  return
                }
              }

              // Inflated with no parent, so the root gets no layout params from the container. Its
              // required children are then checked in order, with the id recorded before each
              // lookup so that a missing one is named in the thrown exception.
              val customAdView: View = fragment.getLayoutInflater().inflate(R.layout.native_ad_connection_success, null, false)
              var id = R.id.ad_advertiser
              // ad_advertiser, ad_stars_rating, ad_media_container and ad_price must exist, but
              // they are never filled in or assigned as asset views below.
              if ((AppConfig.findChildView(customAdView, R.id.ad_advertiser) as TextView?) != null) {
                id = R.id.ad_app_icon
                val nativeAdIconView = AppConfig.findChildView(customAdView, R.id.ad_app_icon) as ImageView?
                if (nativeAdIconView != null) {
                  id = R.id.ad_body
                  val nativeAdBodyView = AppConfig.findChildView(customAdView, R.id.ad_body) as TextView?
                  if (nativeAdBodyView != null) {
                    id = R.id.ad_call_to_action_button
                    val nativeAdCallToActionView =
                        AppConfig.findChildView(customAdView, R.id.ad_call_to_action_button) as TextView?
                    if (nativeAdCallToActionView != null) {
                      id = R.id.ad_headline
                      val nativeAdHeadlineView =
                          AppConfig.findChildView(customAdView, R.id.ad_headline) as TextView?
                      if (nativeAdHeadlineView != null) {
                        id = R.id.ad_media
                        val nativeAdMediaView =
                            AppConfig.findChildView(customAdView, R.id.ad_media) as MediaView?
                        if (nativeAdMediaView != null) {
                          id = R.id.ad_stars_rating
                          if ((AppConfig.findChildView(customAdView, R.id.ad_stars_rating) as RatingBar?) != null) {
                            id = R.id.ad_media_container
                            if ((AppConfig.findChildView(customAdView, R.id.ad_media_container) as ConstraintLayout?) != null) {
                              // The inflated root must itself be a NativeAdView, otherwise this
                              // cast throws ClassCastException.
                              val customNativeAdView = customAdView as NativeAdView
                              id = R.id.ad_price
                              if ((AppConfig.findChildView(customAdView, R.id.ad_price) as TextView?) != null) {
                                // The binding itself is not kept; the found views are used directly.
                                NativeAdContainerBinding(customNativeAdView, nativeAdIconView,
                                    nativeAdBodyView, nativeAdCallToActionView, nativeAdHeadlineView,
                                    nativeAdMediaView, customNativeAdView, 1)
                                // Only headline, body, call-to-action and icon are assigned as
                                // asset views. The media view is passed separately to
                                // registerNativeAd.
                                customNativeAdView.setHeadlineView(nativeAdHeadlineView)
                                customNativeAdView.setBodyView(nativeAdBodyView)
                                customNativeAdView.setCallToActionView(nativeAdCallToActionView)
                                customNativeAdView.setIconView(nativeAdIconView)
                                val headline: String? = nativeAd.headline
                                // Blank text counts as absent. A headline of "   " hides the view
                                // (8 is View.GONE); anything else makes it VISIBLE (0) and sets
                                // the text. Body and call-to-action follow the same rule.
                                if (headline != null && !headline.isBlank()) {
                                  nativeAdHeadlineView.setVisibility(0)
                                  nativeAdHeadlineView.setText(nativeAd.headline)
                                } else {
                                  nativeAdHeadlineView.setVisibility(8)
                                }

                                val body: String? = nativeAd.body
                                if (body != null && !body.isBlank()) {
                                  nativeAdBodyView.setVisibility(0)
                                  nativeAdBodyView.setText(nativeAd.body)
                                } else {
                                  nativeAdBodyView.setVisibility(8)
                                }

                                val callToAction: String? = nativeAd.callToAction
                                if (callToAction != null && !callToAction.isBlank()) {
                                  nativeAdCallToActionView.setVisibility(0)
                                  nativeAdCallToActionView.setText(nativeAd.callToAction)
                                } else {
                                  nativeAdCallToActionView.setVisibility(8)
                                }

                                // A missing icon and an icon without a drawable both lead to a
                                // null drawable, which clears any old image and hides the view.
                                val icon = nativeAd.icon
                                val iconDrawable: Drawable?
                                if (icon != null) {
                                  iconDrawable = icon.drawable
                                } else {
                                  iconDrawable = null
                                }

                                if (iconDrawable != null) {
                                  nativeAdIconView.setImageDrawable(iconDrawable)
                                  nativeAdIconView.setVisibility(0)
                                } else {
                                  nativeAdIconView.setImageDrawable(null as Drawable?)
                                  nativeAdIconView.setVisibility(8)
                                }

                                // The media view is shown only when the ad reports media content.
                                if (nativeAd.getMediaContent() != null) {
                                  nativeAdMediaView.setVisibility(0)
                                } else {
                                  nativeAdMediaView.setVisibility(8)
                                }

                                // registerNativeAd gets the same ad and media view set up above.
                                // After that the view is swapped into the container and shown, so
                                // the container becomes visible only once binding is finished.
                                customNativeAdView.registerNativeAd(nativeAd, nativeAdMediaView)
                                adContainer.removeAllViews()
                                adContainer.addView(customNativeAdView)
                                ViewExtensions.show(adContainer)
                                return
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Reached only when a required child of the custom ad layout is missing; the message
              // names the resource recorded in id.
              val missingId = customAdView.resources.getResourceName(id)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
          }
        } else if (state is NativeAdStateFailed) {
          // A failed native load hands ConnectionSuccessAction with code 8 to runOnFragment. Any
          // other NativeAdState is ignored.
          ViewExtensions.runOnFragment(fragment, ConnectionSuccessAction(fragment, 8))
        }
      }
      else -> {
        // Banner states: Loaded passes the state itself into ActionLambda with code 2, Error uses
        // ConnectionSuccessAction with code 16, and any other state does nothing.
        val state = value as ConnectionState
        if (state is ConnectionStateReady) {
          ViewExtensions.runOnFragment(fragment, ActionLambda(2, state, fragment))
        } else if (state is ConnectionStateFailed) {
          ViewExtensions.runOnFragment(fragment, ConnectionSuccessAction(fragment, 16))
        }
      }
    }
  }
}
