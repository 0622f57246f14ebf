/*
 * Runnable that defers premium-screen work. Id 5 updates the splash loader's ad views directly,
 * and every other id hands a PremiumClickAction to runOnFragment. The mapping is 0 to 20, 1 to 16,
 * 2 to 21, 3 to 23, 4 to 25, 6 to 22, and any other id to 19.
 */
package app.premium.callbacks

import android.widget.FrameLayout
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.yandex.mobile.ads.banner.BannerAdView

class PremiumDelayedTask(
    val fragment: PremiumFragment,
    val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> ViewExtensions.runOnFragment(
                fragment,
                PremiumClickAction(fragment, 20)
            )

            1 -> ViewExtensions.runOnFragment(fragment, PremiumClickAction(fragment, 16))
            2 -> ViewExtensions.runOnFragment(fragment, PremiumClickAction(fragment, 21))
            3 -> ViewExtensions.runOnFragment(fragment, PremiumClickAction(fragment, 23))
            4 -> ViewExtensions.runOnFragment(fragment, PremiumClickAction(fragment, 25))
            5 -> {
                // Returns early when the fragment is detached or its binding is already null,
                // since both ad views are reached through the binding.
                if (!fragment.isAdded) return
                val binding = fragment.binding ?: return
                val isPremium =
                    AppPreferences.prefs?.getBoolean("premium_user", false)!!
                if (isPremium) {
                    // Premium users get both the ad frame and the Yandex banner hidden. Other
                    // users get the frame emptied and hidden, with the banner shown in its place.
                    binding.splashLoaderLayout.apply {
                        ViewExtensions.hide(adFrame as FrameLayout)
                        ViewExtensions.hide(yandexBanner as BannerAdView)
                    }
                } else {
                    try {
                        binding.splashLoaderLayout.apply {
                            (adFrame as FrameLayout).removeAllViews()
                            ViewExtensions.hide(adFrame as FrameLayout)
                            ViewExtensions.show(yandexBanner as BannerAdView)
                        }
                    } catch (e: Exception) {
                        // failures while clearing the banner are ignored
                    }
                }
            }

            6 -> ViewExtensions.runOnFragment(fragment, PremiumClickAction(fragment, 22))
            else -> ViewExtensions.runOnFragment(fragment, PremiumClickAction(fragment, 19))
        }
    }
}
