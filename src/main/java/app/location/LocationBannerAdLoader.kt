/*
 * Fills the location screen's ad container with a banner unless the user is premium or the device
 * fails the connectivity check. A shimmer placeholder goes in first. Then either the Yandex banner
 * view is loaded directly, when the isRussian preference is set, or a LoadBanner intent goes to
 * the analytics view model. The listener must be set before any load starts, because the early
 * branches below call it right away. BannerAdController is shared state: its cached view and
 * isLoading flag carry over between calls.
 */
package app.location

import ads.config.AdRequestConfig
import app.ads.show.BannerAdController
import app.parsing.ResultDispatcher
import app.ui.binding.ShimmerPlaceholderBinding
import ads.banner.events.LoadBanner
import ads.banner.screen.BannerAdScreen
import listener.LocationBannerAdListener
import kotlin.math.roundToInt
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.location_fragment.LocationFragment
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.delay

class LocationBannerAdLoader(private val fragment: LocationFragment) {

    suspend fun load() {
        delay(100)
        // The fragment may have been detached during the 100 ms wait, so isAdded is checked again.
        if (!fragment.isAdded) return

        // With no binding, nothing is shown or hidden.
        val binding = fragment.binding ?: return
        // The `!!` throws if the store behind `AppPreferences.prefs` is null. A missing key counts as not
        // premium.
        val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!
        val bannerAdView = binding.yandexBanner
        val bannerContainer = binding.adaptiveBannerLayout

        val context = fragment.activity
        // A null activity passes this check, so the placeholder is shown but the let block below
        // then does nothing.
        if (!isPremium && (context == null || ViewExtensions.isConnected(context))) {

            ViewExtensions.show(bannerContainer)
            val shimmerBinding = ShimmerPlaceholderBinding.inflate(fragment.layoutInflater)
            // Clearing first means repeated loads swap the placeholder rather than stacking
            // copies.
            bannerContainer.removeAllViews()
            bannerContainer.addView(shimmerBinding.root)
            // The load's outcome goes to ResultDispatcher 15: true shows the Yandex banner
            // (LocationPostTask 1), false hides both banner views.
            BannerAdController.adLoadListener = { BannerAdLoaded ->
                ResultDispatcher(fragment, 15).invoke(BannerAdLoaded)
            }
            fragment.activity?.let { act ->

                if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                    val adId = fragment.getString(R.string.yandex_banner_id)
                    when {
                        // Premium is checked again here, then the cached view, then the id and
                        // connection, then a load in progress, in that order.
                        AppPreferences.prefs?.getBoolean("premium_user", false)!! -> BannerAdController.adLoadListener?.invoke(false)
                        BannerAdController.adView != null -> BannerAdController.adLoadListener?.invoke(true)
                        adId.isEmpty() || !ViewExtensions.isConnected(act) -> BannerAdController.adLoadListener?.invoke(false)
                        BannerAdController.isLoading -> Unit // a load is already in progress
                        else -> {
                            // Convert to DP
                            BannerAdController.isLoading = true
                            var widthPixels = act.resources.displayMetrics.widthPixels
                            var heightPixels = act.resources.displayMetrics.heightPixels
                            val density = act.resources.displayMetrics.density

                            val heightInDp = (heightPixels / density).roundToInt()
                            var bannerWidth = bannerAdView.width
                            // Before layout the view's width is 0, so the screen width is used.
                            // For example, 1080 px at density 2.75 gives 392.7, which rounds to
                            // 393 dp.
                            if (bannerWidth == 0) bannerWidth = widthPixels
                            val widthDp = (bannerWidth / density).roundToInt()
                            bannerAdView.setAdSize(BannerAdSize.stickySize(act, widthDp))
                            bannerAdView.setAdUnitId(adId)
                            bannerAdView.setBannerAdEventListener(LocationBannerAdListener(act))
                            // Create an ad request
                            val adRequest = AdRequest.Builder().build()
                            bannerAdView.loadAd(adRequest)
                            BannerAdController.adView = bannerAdView
                        }
                    }
                } else {

                    // Outside the isRussian case, loading goes through the view model, and this
                    // loader never sets isLoading or adView.
                    val adConfig = AdRequestConfig(fragment.requireContext())
                    fragment.analyticsViewModel.handleIntent(
                        LoadBanner(
                            adConfig,
                            BannerAdScreen.LOCATION
                        )
                    )
                }


            }


        } else {

            // Premium users, and devices that fail `ViewExtensions.isConnected`, get both the container and the banner
            // view passed to `ViewExtensions.hide`.
            ViewExtensions.hide(bannerContainer)
            // This branch skips the placeholder, so any earlier placeholder stays in the hidden
            // container.
            ViewExtensions.hide(bannerAdView)
        }
    }

}
