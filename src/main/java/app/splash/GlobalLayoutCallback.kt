/*
 * Waits until a screen's banner view has been laid out, then detaches itself and starts a banner
 * load into that view. The kind decides which fragment type both fragment arguments are cast to,
 * and where the banner view sits in the binding. The first fragment is checked for being attached
 * with a live binding. The banner view is then taken from the second fragment.
 */
package app.splash

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import app.ads.show.BannerAds
import app.ui.BaseFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import com.yandex.mobile.ads.banner.BannerAdView

// kind 0 serves the splash screen, any other the premium screen
class GlobalLayoutCallback(
    val firstFragment: BaseFragment<*, *, *>,
    val secondFragment: BaseFragment<*, *, *>,
    val activity: FragmentActivity,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * While the first fragment is detached or its binding is null, nothing happens. The listener
     * stays registered and tries again on the next layout pass.
     */
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val first = firstFragment as SplashFragment
                if (first.isAdded && (first.binding != null)) {
                    val second = secondFragment as SplashFragment
                    // The listener is removed before the load starts, so later layout passes on
                    // the same view tree cannot start another banner load.
                    second.binding!!.yandexBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The same banner view is passed for both view parameters, and the banner id
                    // is read from the second fragment's string resources.
                    BannerAds.loadBanner(
                        activity,
                        second.binding!!.yandexBanner,
                        second.binding!!.yandexBanner,
                        second.getString(R.string.banner_id),
                    )
                }
            }

            else -> {
                val first = firstFragment as PremiumFragment
                if (first.isAdded && (first.binding != null)) {
                    val second = secondFragment as PremiumFragment
                    (second.requireBinding().splashLoaderLayout.yandexBanner as BannerAdView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    BannerAds.loadBanner(
                        activity,
                        second.binding!!.splashLoaderLayout.yandexBanner as BannerAdView,
                        second.binding!!.splashLoaderLayout.yandexBanner as BannerAdView,
                        second.getString(R.string.banner_id),
                    )
                }
            }
        }
    }
}
