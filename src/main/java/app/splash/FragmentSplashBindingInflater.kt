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
 * Builds the SplashBinding for fragment_splash. It fails fast with the resource name of the first
 * required view that is missing.
 */
object FragmentSplashBindingInflater : BindingInflater<SplashBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SplashBinding {
        // Inflated without attaching and then added by hand, so the root is returned either way.
        // parent must be non-null when attachToParent is true, or the !! throws.
        val root = inflater.inflate(R.layout.fragment_splash, parent, false)
         if (attachToParent) {
            parent!!.addView(root)
        }
        // The cast is "as T?", so a view of the wrong type throws ClassCastException rather than
        // the NullPointerException below.
        val adFrame = AppConfig.findChildViewById(root, 2131361869) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131361869)
            )
        val adBannerNative = AppConfig.findChildViewById(root, 2131361888) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131361888)
            )
        val buttonStart = AppConfig.findChildViewById(root, 2131361898) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131361898)
            )
        val containerConstraintLayout =
            AppConfig.findChildViewById(root, 2131362080) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(2131362080)
                )
        // These views are looked up only to check that they exist and are not kept in the binding.
        // Removing any of them from the layout makes inflation throw here.
        AppConfig.findChildViewById(root, 2131362083) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131362083)
            )
        AppConfig.findChildViewById(root, 2131362084) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131362084)
            )
        AppConfig.findChildViewById(root, 2131362130) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131362130)
            )
        AppConfig.findChildViewById(root, 2131362292) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131362292)
            )
        AppConfig.findChildViewById(root, 2131362326) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        2131362326
                    )
            )
        AppConfig.findChildViewById(root, 2131362327) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        2131362327
                    )
            )
        AppConfig.findChildViewById(root, 2131362340) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131362340)
            )
        AppConfig.findChildViewById(root, 2131362341) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131362341)
            )
        val animationView = AppConfig.findChildViewById(root, 2131362447) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131362447)
            )
        AppConfig.findChildViewById(root, 2131363111) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363111)
            )
        AppConfig.findChildViewById(root, 2131363165) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363165)
            )
        AppConfig.findChildViewById(root, 2131363166) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363166)
            )
        AppConfig.findChildViewById(root, 2131363167) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363167)
            )
        AppConfig.findChildViewById(root, 2131363168) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363168)
            )
        val textViewV = AppConfig.findChildViewById(root, 2131363235) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363235)
            )
        // There is no cast here, so a view of any type passes the check.
        val viewSplash = AppConfig.findChildViewById(root, 2131363285)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363285)
            )
        val viewSplash2 = AppConfig.findChildViewById(root, 2131363286)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363286)
            )
        val banner = AppConfig.findChildViewById(root, 2131363319) as BannerAdView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(2131363319)
            )

        // The root cast throws if the layout root is not a ConstraintLayout. The arguments are
        // positional and must follow the constructor's parameter order.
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
