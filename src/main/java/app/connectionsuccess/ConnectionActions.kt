/*
 * Dispatches the connection success screen's UI actions through one function object whose integer
 * case picks the branch, so callers can pass different behaviours as plain lambdas or runnables.
 * Several cases build further ConnectionActions instances and hand them on: case 9 ends in case
 * 1's navigation, and cases 6, 12 and 16 forward cases 7, 2 and 8 through runOnReady. Shared state
 * comes from AppPreferences, where the isRussian and premium_user flags choose between ad
 * providers and paths. It also comes from fragment fields such as binding, shouldShowInterstitial
 * and connectionReported. Case 15, the largest branch, sets up both the interstitial and the
 * banner ads.
 */
package app.connectionsuccess

import ads.config.AdRequestConfig
import ads.banner.events.LoadBanner
import results.AdResult
import ads.banner.screen.BannerAdScreen
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.show.AdHolder
import app.ads.show.BannerAds
import app.ads.show.RewardedAdHolder as RewardAdHolder
import app.analytics2.AnalyticsLogger
import app.premium.callbacks.HomePlan
import app.premium.callbacks.ParcelableSettingsFourth as SourceHolder
import app.splash.ConnectionListener
import app.ui.binding.FragmentSuccessfulConnectionBinding
import callbacks.InterstitialCallback
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.hide
import com.bumptech.glide.invisible
import com.bumptech.glide.isNetworkAvailable
import com.bumptech.glide.isRatingAllowed
import com.bumptech.glide.pxToDp
import com.bumptech.glide.runOnReady
import com.bumptech.glide.showToast
import com.google.firebase.sessions.VisibilityCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import config.AppConfig
import app.common.RepeatOnLifecycleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads4.AdLoadListener
import app.analytics2.AnalyticsLogger as ScreenLog
import app.ui.FragmentExtensions
import navigation.ViewUtils
import navigation.NavArgs as PurchaseBundles

// Actions of the connection success screen; caseIndex selects which one runs.
class ConnectionActions(private val fragment: ConnectionSuccessFragment, private val caseIndex: Int) :
    () -> Any {
    /**
     * Returns Unit for cases 0 to 16; any other index returns whether the fragment's context
     * reports a network connection, and false when the fragment has no context.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                ScreenLog.logEvent("connection_success_screen")
            }

            1 -> {
                // Navigation is skipped once the fragment is detached or its binding is gone, so a
                // late callback such as case 9's interstitial dismissal does not navigate.
                if (fragment.isAdded && fragment.binding != null) {
                    FragmentExtensions.navigateSafely(fragment, R.id.action_vpnFragment, null)
                }
            }

            2 -> {
                // Three-way choice: with the isRussian flag set and a rewarded ad already held,
                // that ad is shown; with the flag stored false and a network available, the
                // VPN-time reward ad is used; every other combination, including missing
                // preferences where both comparisons fail, shows the loading state and starts
                // DelayedActivityLauncher.
                if (AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == true && RewardAdHolder.rewardedAd != null) {
                    fragment.showRewardedAd()
                } else if (AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == false && fragment.context?.isNetworkAvailable() == true) {
                    fragment.showVpnTimeRewardAd()
                } else {
                    fragment.showAdLoading()
                    // The launch is tied to lifecycleScope, so it is cancelled when the fragment's
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        fragment.DelayedActivityLauncher()
                    }
                }
            }

            3 -> {
                // The !! requires AppPreferences.sharedPreferences to be initialized; a null store
                // throws here instead of treating the user as non-premium.
                if (AppPreferences.sharedPreferences?.getBoolean("premium_user", false)!!) {
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        activity.showToast(fragment.getString(R.string.you_are_already_premium_user))
                    }
                } else {
                    val activity = fragment.getActivity()
                    // The no-internet toast needs an attached activity; with a null activity the
                    // condition is false and the code still navigates to the purchase screen.
                    if (activity != null && !activity.isNetworkAvailable()) {
                        val currentActivity = fragment.getActivity()
                        if (currentActivity != null) {
                            currentActivity.showToast(fragment.getString(R.string.no_internet))
                        }
                    } else {
                        // Opens the purchase screen with HomePlan as its argument; case 7 repeats
                        // this branch but passes the SourceHolder bundle instead.
                        FragmentExtensions.navigateSafely(fragment, R.id.action_mainScreen, PurchaseBundles.of(HomePlan))
                    }
                }
            }

            4 -> {
                if (AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == true) {
                    // Applies only when the isRussian flag is set; the cast assumes binding is a
                    // non-null FragmentSuccessfulConnectionBinding and throws otherwise.
                    val bannerAdView: BannerAdView = (fragment.binding as FragmentSuccessfulConnectionBinding).yandexBanner

                    bannerAdView.invisible()

                    val adContainer = (fragment.binding as FragmentSuccessfulConnectionBinding).adContainer
                    // Removing children before hiding also drops any view placed into adContainer,
                    // not just its visibility.
                    adContainer.removeAllViews()
                    adContainer.hide()
                }
            }

            5 -> {
                // Marks the report as done on the fragment and persists connection_report as 1,
                // then sets isFirstConnect before the same navigation case 1 uses, here without
                // case 1's isAdded check.
                fragment.connectionReported = true

                val editor = AppPreferences.sharedPreferences!!.edit()
                editor.putInt("connection_report", 1)
                editor.apply()

                AppConfig.isFirstConnect = true
                FragmentExtensions.navigateSafely(fragment, R.id.action_vpnFragment, null)
            }

            6 -> {
                // Defers case 7 through runOnReady instead of running it now; cases 12 and 16 use
                // the same pattern for cases 2 and 8.
                runOnReady(fragment,
                    ConnectionActions(
                        fragment,
                        7
                    )
                )
            }

            7 -> {
                if (AppPreferences.sharedPreferences?.getBoolean("premium_user", false)!!) {
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        activity.showToast(fragment.getString(R.string.you_are_already_premium_user))
                    }
                } else {
                    val activity = fragment.getActivity()
                    if (activity != null && !activity
                            .isNetworkAvailable()
                    ) {
                        val currentActivity = fragment.getActivity()
                        if (currentActivity != null) {
                            currentActivity.showToast(fragment.getString(R.string.no_internet))
                        }
                    } else {
                        FragmentExtensions.navigateSafely(
                            fragment,
                            R.id.action_mainScreen,
                            PurchaseBundles.of(SourceHolder)
                        )
                    }
                }
            }

            8 -> {
                // Unlike case 4, hides every ad container regardless of the isRussian flag.
                val binding = fragment.binding as FragmentSuccessfulConnectionBinding
                binding.adContainer.hide()
                binding.yandexBanner.hide()
                binding.lAdsContainer.hide()
            }

            9 -> {
                // Shows an interstitial through the fragment's config and dialog manager; the
                // lambda runs case 1, so navigation to the VPN screen follows the ad and keeps
                // case 1's isAdded and binding check.
                RepeatOnLifecycleHelper.showInterstitialAd(
                    fragment,
                    fragment.interstitialAdsConfig,
                    fragment.nativeAdDialogManager,
                    { ConnectionActions(fragment, 1).invoke() }
                )
            }

            // Both indices share one path: log the disconnect click, then run the disconnect
            // dialog coroutine on the main dispatcher within the fragment's lifecycle scope.
            10, 11 -> {
                AnalyticsLogger.logEvent("button_disconnect_click")
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    ShowDisconnectDialogCoroutine(fragment).invoke(this)
                }
            }

            12 -> {
                // Requires an attached fragment with an activity before queuing case 2, since case
                // 2's branches use the fragment's context.
                if (fragment.isAdded && fragment.getActivity() != null) {
                    runOnReady(fragment,
                        ConnectionActions(
                            fragment,
                            2
                        )
                    )
                }
            }

            13 -> {
                val view = fragment.view
                if (view != null) {
                    // Posting puts ConnectionSuccessRunnable case 0 on the view's main-thread
                    // queue, so it runs after the current message finishes; nothing is posted
                    // while the fragment has no view.
                    view.post(ConnectionSuccessRunnable(fragment, 0))
                }
            }

            14 -> {
                AppConfig.isFirstConnect = true
                AppConfig.isConnectedOnce = true

                // Sets both connection flags before asking the view model to start connecting and
                // then to check the server status.
                fragment.connectViewModel.startConnection(true)
                fragment.connectViewModel.checkServerStatus()
            }

            15 -> {
                // The flag is cleared before any ad is shown, so the interstitial part runs once
                // per true setting; later runs of case 15 only set up the banner again.
                if (fragment.shouldShowInterstitial) {
                    fragment.shouldShowInterstitial = false

                    if (AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == true) {
                        val activity = fragment.getActivity()
                        if (activity != null) {
                            val onDismiss = VisibilityCallback(11)

                            // Premium users skip the ad, and a missing AdHolder.ad also skips it;
                            // in both cases onDismiss is called with false directly, so the same
                            // callback still runs without an ad.
                            val showAd = !(
                                    AppPreferences.sharedPreferences?.getBoolean("premium_user", false)!!
                                    )

                            if (showAd) {
                                val ad = AdHolder.ad
                                if (ad != null) {
                                    ad.setAdEventListener(
                                        ConnectionListener(
                                            onDismiss
                                        )
                                    )
                                    ad.show(activity)
                                } else {
                                    onDismiss.invoke(false)
                                }
                            } else {
                                onDismiss.invoke(false)
                            }
                        }
                    } else {
                        // requireActivity throws if the fragment is detached, unlike the
                        // null-checked getActivity used in the isRussian branch.
                        val activity: FragmentActivity = fragment.requireActivity()

                        fragment.interstitialAdsConfig.showAd(
                            activity,
                            AdResult.SUCCESSFUL,
                            InterstitialCallback(24, fragment, activity, false)
                        )
                    }
                }

                // Registered on every run regardless of provider; it forwards the loaded flag to
                // ActivityLaunchLambda case 1.
                BannerAds.failureCallback = { loaded -> ActivityLaunchLambda(fragment, 1).invoke(loaded) }

                if (AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == true) {
                    val activity = fragment.getActivity()

                    if (activity != null) {
                        val binding = fragment.binding as FragmentSuccessfulConnectionBinding
                        val container = binding.yandexBanner
                        val bannerAdView = binding.yandexBanner

                        val adUnitId = fragment.getString(R.string.yandex_banner_connect_success_id)

                        val displayMetrics: DisplayMetrics = activity.resources.displayMetrics
                        val heightInDp: Float = displayMetrics.heightPixels / displayMetrics.density
                        heightInDp.pxToDp()

                        // Before layout the banner reports width 0, so the screen width is used
                        // instead; for example 1080 px at density 2.75 gives about 392.7, which
                        // then goes through pxToDp to size the sticky banner.
                        val containerWidth = container.width
                        val adContainerWidth = if (containerWidth == 0) displayMetrics.widthPixels else containerWidth
                        val widthInDp: Float = adContainerWidth / displayMetrics.density
                        val adWidth = widthInDp.pxToDp()

                        val adSize = BannerAdSize.stickySize(activity, adWidth)

                        // Size and unit id are set before loadAd, and the view is then published
                        // in the shared BannerAds.bannerView.
                        bannerAdView.apply {
                            this.setAdSize(adSize)
                            this.setAdUnitId(adUnitId)
                            this.setBannerAdEventListener(
                                AdLoadListener(5)
                            )
                            this.loadAd(AdRequest.Builder().build())
                            BannerAds.bannerView = this
                        }

                    }
                } else {
                    // Exceptions from analytics logging are swallowed, so the banner load below
                    // still runs if logging fails.
                    try {
                        val bundle = Bundle()
                        bundle.putString("details", "exp_connect_scr_13_jan_nat_ban")
                        AnalyticsLogger.myFirebaseAnalytics.logEvent(
                            "exp_connect_scr_13_jan_nat_ban",
                            bundle
                        )
                    } catch (e: Exception) {
                    }

                    val context = fragment.requireContext()
                    val b = AdRequestConfig(
                        context
                    )

                    val activity = fragment.getActivity()
                    // Banner loading goes through the view model as a LoadBanner intent that
                    // carries a request config built from the context.
                    val p = fragment.bannerAdViewModel

                    // Medium rectangle only when rating is not offered and the rating prompt was already dismissed
                    val shouldUseMedium = (activity == null || !activity.isRatingAllowed()) &&
                            AppPreferences.sharedPreferences?.getBoolean("in_app_rating", true) == false

                    // Example: rating not allowed and in_app_rating stored false, as RatingAction
                    // writes, gives the medium rectangle; an unset key reads its default true, and
                    // missing preferences compare null to false, so both give the large banner.
                    if (shouldUseMedium) {
                        p.handleIntent(
                            LoadBanner(
                                b,
                                BannerAdScreen.CONNECT_SUCCESS_MEDIUM_RECT
                            )
                        )
                    } else {
                        p.handleIntent(LoadBanner(b, BannerAdScreen.CONNECT_SUCCESS_LARGE))
                    }
                }
            }

            16 -> {
                runOnReady(fragment,
                    ConnectionActions(
                        fragment,
                        8
                    )
                )
            }

            else -> {
                return fragment.context?.isNetworkAvailable() == true
            }
        }
        return Unit
    }
}
