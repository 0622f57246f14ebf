/*
 * Builds the success-screen view binding from the fragment_connection_success layout. It takes the
 * (inflater, parent, attachToParent) arguments that a binding-inflate callback receives. The
 * layout is inflated without attaching, optionally added to the parent, and then each required
 * child is looked up through AppConfig.findChildView in a fixed order. Before each lookup its
 * resource id goes into one shared local, so a missing child drops through every nested check to a
 * single throw that names the first absent view. A FragmentSuccessfulConnectionBinding comes back
 * only when every lookup succeeds. The shared INSTANCE can be reused because the class holds no
 * fields.
 */
package app.connectionsuccess

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton
import com.yandex.mobile.ads.banner.BannerAdView
import app.common.AppConfig
import app.ui.binding.FragmentSuccessfulConnectionBinding

class InflateBindingFunction : Function3<LayoutInflater, ViewGroup?, Boolean,
        FragmentSuccessfulConnectionBinding> {
  /**
   * p0 inflates the layout, p1 is the optional parent, and p2 says whether the root is added to
   * that parent. If p2 is true and p1 is null, the call fails at the non-null assertion below.
   */
  override operator fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): FragmentSuccessfulConnectionBinding {
    // Inflating with attachToRoot false lets the parent supply layout params while p2 decides
    // about attaching. The view returned here is therefore always the layout root, never the
    // parent.
    val root = p0.inflate(R.layout.fragment_connection_success, p1, false)
    if (p2) {
      p1!!.addView(root)
    }
    // id always holds the view currently being looked up, and it is reassigned before each later
    // lookup, so on failure it names the view that was missing. Example: if ad_container and
    // ad_banner_native exist but btn_dislike does not, id is R.id.btn_dislike when control reaches
    // the throw.
    var id = R.id.ad_container
    // A view that exists but has the wrong type fails the cast with ClassCastException instead of
    // reaching the missing-view error.
    val adContainer = AppConfig.findChildView(root, R.id.ad_container) as FrameLayout?
    if (adContainer != null) {
      id  = R.id.ad_banner_native
      val linearLayout = AppConfig.findChildView(root, R.id.ad_banner_native) as LinearLayout?
      if (linearLayout != null) {
        id  = R.id.btn_dislike
        // primaryButton holds the btn_dislike view and secondaryButton below holds btn_like, and
        // the binding receives them in that order.
        val primaryButton = AppConfig.findChildView(root, R.id.btn_dislike) as MaterialButton?
        if (primaryButton != null) {
          id  = R.id.shimmer_button
          val shimmerButton = AppConfig.findChildView(root, R.id.shimmer_button) as
              ShimmerMaterialButton?
          if (shimmerButton != null) {
            id  = R.id.btn_like
            val secondaryButton = AppConfig.findChildView(root, R.id.btn_like) as MaterialButton?
            if (secondaryButton != null) {
              id  = R.id.txt_connected_label
              // Some views, such as this label, guideline_top, success_image and success_divider,
              // are only checked for presence. They are never passed into the binding, but the
              // layout must still contain them or inflation throws.
              if ((AppConfig.findChildView(root, R.id.txt_connected_label) as TextView?) != null) {
                id  = R.id.icon_image
                val iconImage = AppConfig.findChildView(root, R.id.icon_image) as ImageView?
                if (iconImage != null) {
                  id  = R.id.info_text
                  val infoText = AppConfig.findChildView(root, R.id.info_text) as TextView?
                  if (infoText != null) {
                    id  = R.id.guideline_top
                    if ((AppConfig.findChildView(root, R.id.guideline_top) as Guideline?) != null) {
                      id  = R.id.header_layout
                      val headerLayout = AppConfig.findChildView(root, R.id.header_layout) as
                          ConstraintLayout?
                      if (headerLayout != null) {
                        id  = R.id.success_image
                        if ((AppConfig.findChildView(root, R.id.success_image) as ImageView?) != null) {
                          id  = R.id.image_button
                          val imageButton = AppConfig.findChildView(root,
                              R.id.image_button) as ImageButton?
                          if (imageButton != null) {
                            id  = R.id.status_image
                            val statusImage = AppConfig.findChildView(root, R.id.status_image)
                                as ImageView?
                            if (statusImage != null) {
                              id  = R.id.img_subscription
                              val imgSubscription = AppConfig.findChildView(root,
                                  R.id.img_subscription) as ImageButton?
                              if (imgSubscription != null) {
                                id  = R.id.status_text
                                val statusText =
                                    AppConfig.findChildView(root, R.id.status_text) as
                                    TextView?
                                if (statusText != null) {
                                  id  = R.id.success_divider
                                  if ((AppConfig.findChildView(root, R.id.success_divider) as
                                      MaterialDivider?) != null) {
                                    // rating_layout and img_subscription are the two views that
                                    // UpdatePremiumViewsCoroutine later reads through this
                                    // binding.
                                    id  = R.id.rating_layout
                                    val ratingLayout = AppConfig.findChildView(root, R.id.rating_layout)
                                        as ConstraintLayout?
                                    if (ratingLayout != null) {
                                      id  = R.id.details_layout
                                      val detailsLayout = AppConfig.findChildView(root, R.id.details_layout)
                                          as ConstraintLayout?
                                      if (detailsLayout != null) {
                                        id  = R.id.details_text
                                        val detailsText =
                                            AppConfig.findChildView(root, R.id.details_text) as
                                            TextView?
                                        if (detailsText != null) {
                                          // The layout root itself must be a ConstraintLayout,
                                          // otherwise this cast throws ClassCastException. The
                                          // cast runs only after every lookup before it has
                                          // succeeded.
                                          val rootCt =
                                              root
                                                  as
                                              ConstraintLayout
                                          id  = R.id.guideline_bottom
                                          // guideline_bottom, txt_title and txt_rate_message are
                                          // also presence-only checks that come after the root
                                          // cast.
                                          if ((AppConfig.findChildView(root,
                                              R.id.guideline_bottom) as Guideline?) != null) {
                                            id  = R.id.title_text
                                            val titleText =
                                                AppConfig.findChildView(root, R.id.title_text)
                                                as TextView?
                                            if (titleText != null) {
                                              id  = R.id.txt_title
                                              if ((AppConfig.findChildView(root, R.id.txt_title)
                                                  as AppCompatTextView?) != null) {
                                                id  = R.id.subtitle_text
                                                val subtitleText = AppConfig.findChildView(root, R.id.subtitle_text)
                                                    as TextView?
                                                if (subtitleText != null) {
                                                  id  = R.id.txt_rate_message
                                                  if ((AppConfig.findChildView(root, R.id.txt_rate_message)
                                                      as TextView?) != null) {
                                                    id  = R.id.primary_label
                                                    val primaryLabel =
                                                        AppConfig.findChildView(root, R.id.primary_label)
                                                        as AppCompatTextView?
                                                    if (primaryLabel != null) {
                                                      id  = R.id.secondary_label
                                                      val secondaryLabel = AppConfig.findChildView(root,
                                                          R.id.secondary_label) as AppCompatTextView?
                                                      if (secondaryLabel != null) {
                                                        id  = R.id.footer_text
                                                        val footerText =
                                                            AppConfig.findChildView(root,
                                                                R.id.footer_text) as TextView?
                                                        if (footerText != null) {
                                                          id  = R.id.banner_ad_view
                                                          val bannerAdView =
                                                              AppConfig.findChildView(root,
                                                                  R.id.banner_ad_view) as BannerAdView?
                                                          if (bannerAdView != null) {
                                                            // Reached only when every lookup returned non-null.
                                                            // The arguments are positional, so their order must
                                                            // match the constructor's parameters. Several
                                                            // arguments share a type, such as TextView, so
                                                            // reordering them would still compile but would
                                                            // silently swap fields.
                                                            return FragmentSuccessfulConnectionBinding(
                                                                rootCt, adContainer, linearLayout,
                                                                primaryButton, shimmerButton,
                                                                secondaryButton, iconImage,
                                                                infoText, headerLayout, imageButton,
                                                                statusImage, imgSubscription,
                                                                statusText, ratingLayout,
                                                                detailsLayout, detailsText,
                                                                rootCt, titleText, subtitleText,
                                                                primaryLabel, secondaryLabel,
                                                                footerText, bannerAdView)
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Any null in the chain falls out of all the nested blocks to here. getResourceName turns id
    // into the package:type/entry form used in the message, which would end in id/btn_dislike in
    // the example above.
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }

  /**
   * One shared instance. The class has no fields, so repeated calls carry no state from one
   * inflation to the next.
   */
  companion object {
    val INSTANCE: InflateBindingFunction = InflateBindingFunction()
  }
}
