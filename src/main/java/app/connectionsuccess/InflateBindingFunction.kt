package app.connectionsuccess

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

/**
 * Inflates the successful-connection layout and builds its binding from the inflater, an optional
 * parent and an attach flag. A lookup that finds nothing ends in NullPointerException naming the
 * missing view's resource.
 */
class InflateBindingFunction : Function3<LayoutInflater, ViewGroup?, Boolean,
        FragmentSuccessfulConnectionBinding> {
  override operator fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): FragmentSuccessfulConnectionBinding {
    // Inflated with attachToRoot false, so the parent only supplies layout params here; whether to
    // attach is decided by p2 just below.
    val root = p0.inflate(2131558495, p1, false)
    // When p2 is true the parent must be non-null, or the !! throws before any view is looked up.
    if (p2) {
      p1!!.addView(root)
    }
    // `id` is set just before each lookup, so when a lookup fails it still holds the ID that was
    // not found.
    var id = 2131361868
    // Each lookup runs only after the previous one succeeded, so this order decides which ID is
    // reported when several views are missing at once.
    val adContainer = AppConfig.findChildView(root, 2131361868) as FrameLayout?
    if (adContainer != null) {
      id  = 2131361888
      val linearLayout = AppConfig.findChildView(root, 2131361888) as LinearLayout?
      if (linearLayout != null) {
        id  = 2131361983
        val primaryButton = AppConfig.findChildView(root, 2131361983) as MaterialButton?
        if (primaryButton != null) {
          id  = 2131361986
          val shimmerButton = AppConfig.findChildView(root, 2131361986) as
              ShimmerMaterialButton?
          if (shimmerButton != null) {
            id  = 2131361991
            val secondaryButton = AppConfig.findChildView(root, 2131361991) as MaterialButton?
            if (secondaryButton != null) {
              id  = 2131362069
              // This view is only checked for presence and is not passed to the binding; the
              // layout still fails to bind without it.
              if ((AppConfig.findChildView(root, 2131362069) as TextView?) != null) {
                id  = 2131362131
                val iconImage = AppConfig.findChildView(root, 2131362131) as ImageView?
                if (iconImage != null) {
                  id  = 2131362158
                  val infoText = AppConfig.findChildView(root, 2131362158) as TextView?
                  if (infoText != null) {
                    id  = 2131362188
                    // Presence check only; the Guideline is not kept.
                    if ((AppConfig.findChildView(root, 2131362188) as Guideline?) != null) {
                      id  = 2131362224
                      val headerLayout = AppConfig.findChildView(root, 2131362224) as
                          ConstraintLayout?
                      if (headerLayout != null) {
                        id  = 2131362344
                        if ((AppConfig.findChildView(root, 2131362344) as ImageView?) != null) {
                          id  = 2131362314
                          val imageButton = AppConfig.findChildView(root,
                              2131362314) as ImageButton?
                          if (imageButton != null) {
                            id  = 2131362328
                            val statusImage = AppConfig.findChildView(root, 2131362328)
                                as ImageView?
                            if (statusImage != null) {
                              id  = 2131362337
                              val imgSubscription = AppConfig.findChildView(root,
                                  2131362337) as ImageButton?
                              if (imgSubscription != null) {
                                id  = 2131362370
                                val statusText =
                                    AppConfig.findChildView(root, 2131362370) as
                                    TextView?
                                if (statusText != null) {
                                  id  = 2131362462
                                  if ((AppConfig.findChildView(root, 2131362462) as
                                      MaterialDivider?) != null) {
                                    id  = 2131362860
                                    val ratingLayout = AppConfig.findChildView(root, 2131362860)
                                        as ConstraintLayout?
                                    if (ratingLayout != null) {
                                      id  = 2131362872
                                      val detailsLayout = AppConfig.findChildView(root, 2131362872)
                                          as ConstraintLayout?
                                      if (detailsLayout != null) {
                                        id  = 2131362873
                                        val detailsText =
                                            AppConfig.findChildView(root, 2131362873) as
                                            TextView?
                                        if (detailsText != null) {
                                          // The root must itself be a ConstraintLayout; otherwise
                                          // this cast throws ClassCastException rather than the
                                          // missing-view error.
                                          val rootCt =
                                              root
                                                  as
                                              ConstraintLayout
                                          id  = 2131363010
                                          // Presence check only, like the Guideline above.
                                          if ((AppConfig.findChildView(root,
                                              2131363010) as Guideline?) != null) {
                                            id  = 2131363070
                                            val titleText =
                                                AppConfig.findChildView(root, 2131363070)
                                                as TextView?
                                            if (titleText != null) {
                                              id  = 2131363074
                                              if ((AppConfig.findChildView(root, 2131363074)
                                                  as AppCompatTextView?) != null) {
                                                id  = 2131363119
                                                val subtitleText = AppConfig.findChildView(root, 2131363119)
                                                    as TextView?
                                                if (subtitleText != null) {
                                                  id  = 2131363154
                                                  if ((AppConfig.findChildView(root, 2131363154)
                                                      as TextView?) != null) {
                                                    id  = 2131363155
                                                    val primaryLabel =
                                                        AppConfig.findChildView(root, 2131363155)
                                                        as AppCompatTextView?
                                                    if (primaryLabel != null) {
                                                      id  = 2131363156
                                                      val secondaryLabel = AppConfig.findChildView(root,
                                                          2131363156) as AppCompatTextView?
                                                      if (secondaryLabel != null) {
                                                        id  = 2131363266
                                                        val footerText =
                                                            AppConfig.findChildView(root,
                                                                2131363266) as TextView?
                                                        if (footerText != null) {
                                                          id  = 2131363319
                                                          val bannerAdView =
                                                              AppConfig.findChildView(root,
                                                                  2131363319) as BannerAdView?
                                                          if (bannerAdView != null) {
                                                            // rootCt fills both the first and the seventeenth
                                                            // argument. The order of the arguments must match
                                                            // the binding's constructor exactly, since several
                                                            // neighbouring parameters share a type.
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
    // Reached only when some lookup returned null. If p2 was true, the root has already been added
    // to the parent by this point.
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }

  companion object {
    /**
     * The function keeps no state, so this one instance can serve every call.
     */
    val INSTANCE: InflateBindingFunction = InflateBindingFunction()
  }
}
