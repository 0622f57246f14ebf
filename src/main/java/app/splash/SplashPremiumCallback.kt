/*
 * Boolean callback for splash premium and ad results, with the behaviour chosen by kind. Kind 0
 * stores the premium status, hides the ad views for premium users and reports the user type to
 * analytics. Kind 1 posts SplashRunnable kind 2 on the root view when the value is true. Kind 2
 * marks the first user and continues the flow, and every other kind just continues.
 */
package app.splash

import app.analytics.AnalyticsHelper
import app.ui.binding.SplashBinding as FragmentSplashBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment

class SplashPremiumCallback(val fragment: SplashFragment, val kind: Int) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        when (kind) {
            0 -> {
                val prefs = com.bumptech.glide.AppPreferences.prefs
                // Throws NullPointerException if AppPreferences.prefs has not been set.
                val editor = prefs!!.edit()
                editor.putBoolean("premium_user", value)
                editor.apply()
                editor.apply()
                // Premium users get the native ad container and the banner hidden by ViewExtensions.hide.
                if (value) {
                    val binding = fragment.binding as FragmentSplashBinding
                    val nativeAdContainer = binding.adFrame
                    com.bumptech.glide.ViewExtensions.hide(nativeAdContainer)
                    val bannerAd = binding.yandexBanner
                    com.bumptech.glide.ViewExtensions.hide(bannerAd)
                }
                // For example, false reports "free_user" and true reports "premium_user".
                AnalyticsHelper.setUserType(if (!value) "free_user" else "premium_user")
            }
            1 -> {
                if (value) {
                    val f = fragment
                    // If the fragment's view is already gone, root is null and nothing is posted.
                    val root = f.view
                    root?.post(SplashRunnable(f, 2))
                }
            }
            2 -> {
                val prefs = com.bumptech.glide.AppPreferences.prefs
                val editor = prefs!!.edit()
                editor.putBoolean("is_new_first_user", true)
                editor.apply()
                // startFlowWith(true) runs whatever the value is, so a skipped or failed ad still
                // continues the flow.
                fragment.startFlowWith(true)
            }
            else -> fragment.startFlowWith(true)
        }
    }
}
