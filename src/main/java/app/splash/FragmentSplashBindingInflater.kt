/*
 * Inflates the splash layout and collects its views into a SplashBinding, failing at once if any
 * expected view id is absent. Each lookup goes through AppConfig.findChildViewById and throws a
 * NullPointerException naming the missing id's resource name. Several lookups only confirm a view
 * exists and discard the result, so the binding holds the root and ten views. Attaching to the
 * parent is done by hand after inflation instead of by the inflater.
 */
package app.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.yandex.mobile.ads.banner.BannerAdView
import app.ui.binding.SplashBinding
import config.AppConfig
import binding.BindingInflater

/**
 * A single stateless instance serves every inflation, so it holds no per-screen data.
 */
object FragmentSplashBindingInflater : BindingInflater<SplashBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SplashBinding {
        // Passing the parent with attachToParent false lets the inflater build layout params from
        // it while the view is still detached.
        val root = inflater.inflate(R.layout.fragment_splash, parent, false)
         if (attachToParent) {
            // When attaching is requested with a null parent, the non-null assertion throws before
            // any view is looked up.
            parent!!.addView(root)
        }
        // A view found under this id but of another class fails the cast with ClassCastException
        // rather than the NullPointerException below.
        val adFrame = AppConfig.findChildViewById(root, R.id.adFrame) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.adFrame)
            )
        // The checks run in this fixed order, so when several views are missing the exception
        // names the first one in this list.
        val adBannerNative = AppConfig.findChildViewById(root, R.id.ad_banner_native) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.ad_banner_native)
            )
        val buttonStart = AppConfig.findChildViewById(root, R.id.button_start) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.button_start)
            )
        // Kept as the container field of the binding, separate from the root that is also a
        // ConstraintLayout.
        val containerConstraintLayout =
            AppConfig.findChildViewById(root, R.id.splash_container) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.splash_container)
                )
        // From here through splash_text_6 every result is thrown away except animation_view; these
        // lookups exist only so inflation fails if the layout lacks the view.
        AppConfig.findChildViewById(root, R.id.splash_row_1) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_row_1)
            )
        AppConfig.findChildViewById(root, R.id.splash_row_2) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_row_2)
            )
        AppConfig.findChildViewById(root, R.id.splash_text_1) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_text_1)
            )
        AppConfig.findChildViewById(root, R.id.ad_placeholder_image) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.ad_placeholder_image)
            )
        // Image checks require the AppCompatImageView class; a plain ImageView under this id would
        // fail the cast.
        AppConfig.findChildViewById(root, R.id.splash_image_1) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        R.id.splash_image_1
                    )
            )
        AppConfig.findChildViewById(root, R.id.splash_image_2) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        R.id.splash_image_2
                    )
            )
        AppConfig.findChildViewById(root, R.id.splash_image_3) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_image_3)
            )
        AppConfig.findChildViewById(root, R.id.splash_image_4) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_image_4)
            )
        // The animation view is the only view in this run of checks that is kept for the binding.
        val animationView = AppConfig.findChildViewById(root, R.id.animation_view) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.animation_view)
            )
        AppConfig.findChildViewById(root, R.id.splash_text_2) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_text_2)
            )
        AppConfig.findChildViewById(root, R.id.splash_text_3) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_text_3)
            )
        AppConfig.findChildViewById(root, R.id.splash_text_4) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_text_4)
            )
        AppConfig.findChildViewById(root, R.id.splash_text_5) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_text_5)
            )
        AppConfig.findChildViewById(root, R.id.splash_text_6) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.splash_text_6)
            )
        // The privacy notice text is kept for the binding, unlike the other text views checked
        // above.
        val textViewV = AppConfig.findChildViewById(root, R.id.txt_privacy_notice) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.txt_privacy_notice)
            )
        // No cast is applied, so any View class satisfies both splash view checks.
        val viewSplash = AppConfig.findChildViewById(root, R.id.view_splash)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.view_splash)
            )
        val viewSplash2 = AppConfig.findChildViewById(root, R.id.view_splash2)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.view_splash2)
            )
        // The banner lookup is the last check; reaching it means every required view was found.
        val banner = AppConfig.findChildViewById(root, R.id.banner_ad_view) as BannerAdView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.banner_ad_view)
            )

        // Arguments are positional and must match SplashBinding's constructor order; the root cast
        // throws if the layout's root element is not a ConstraintLayout.
        return SplashBinding(
            root as ConstraintLayout,
            adFrame,
            adBannerNative,
            buttonStart,
            containerConstraintLayout,
            animationView,
            textViewV,
            viewSplash,
            viewSplash2,
            banner
        )
    }
}
