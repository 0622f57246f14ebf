/*
 * Runs one premium-screen action, chosen by actionId, against a PremiumFragment, so a single
 * ActionFunction class can stand in for many click and deferred handlers. Purchase ids set
 * fragment.planId, sometimes log an analytics event, then call onBuyClicked. Close ids log an
 * event and hand navigation to the fragment. Ad ids show an interstitial before a dismiss callback
 * continues the flow. PremiumDelayedTask creates instances with ids 16, 19, 20, 21, 22, 23 and 25.
 */
package app.premium.callbacks

import results.AdResult
import app.ads.show.AdHolder
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.functions.ActionFunction
import app.splash.ConnectionListener
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import premium.SplashAdDismissCallback
import premium.SplashAdDismissCallback as ResolveCoroutine
import premium.SplashAdDismissCallback as ReturnToSplashCallback

/**
 * The ids that call requireActivity need the fragment attached to an activity, because
 * requireActivity throws otherwise.
 */
class PremiumClickAction(
    val fragment: PremiumFragment,
    val actionId: Int
) : ActionFunction {

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                // planId is assigned before onBuyClicked, so anything that reads planId during
                // that call sees the new plan. Every purchase id follows this order.
                fragment.planId = "yearly-freetrial"
                AnalyticsLogger.logEvent("iap_first_success_connection_yearly_cta_click")
                fragment.onBuyClicked()
            }

            1 -> {
                // Only hides the loading animation; the id relies on requireBinding returning the
                // current binding.
                val binding = fragment.requireBinding()
                ViewExtensions.hide(binding.loadingAnim)
            }

            2 -> {
                // The event name embeds AppConfig.rtuVersion, so a version of 3 logs
                // iap_rtu3_close_click. Ids 2 and 3 log the same event and differ only in the
                // navigation call that follows.
                AnalyticsLogger.logEvent(
                    "iap_rtu" + AppConfig.rtuVersion + "_close_click"
                )
                fragment.handleReturningNavigation()
            }

            3 -> {
                AnalyticsLogger.logEvent(
                    "iap_rtu" + AppConfig.rtuVersion + "_close_click"
                )
                PremiumFragment.handleFtuNavigation(fragment)
            }

            4 -> {
                AnalyticsLogger.logEvent("exit_dialog_premium_cta_click")
                fragment.onBuyClicked()
            }

            // Ids 5 and 6 go straight to the fragment without touching planId, so onBuyClicked
            // uses whatever plan was set last.
            5 -> fragment.handleBackPress()
            6 -> fragment.onBuyClicked()

            // Ids 7 to 12 form pairs that behave identically: 7 and 10 pick weekly, 8 and 11
            // monthly, 9 and 12 yearly, and all six log the same server CTA event.
            7 -> {
                fragment.planId = "weekly-freetrial"
                AnalyticsLogger.logEvent("iap_premium_server_cta_click")
                fragment.onBuyClicked()
            }

            8 -> {
                fragment.planId = "monthly-freetrial"
                AnalyticsLogger.logEvent("iap_premium_server_cta_click")
                fragment.onBuyClicked()
            }

            9 -> {
                fragment.planId = "yearly-freetrial"
                AnalyticsLogger.logEvent("iap_premium_server_cta_click")
                fragment.onBuyClicked()
            }

            10 -> {
                fragment.planId = "weekly-freetrial"
                AnalyticsLogger.logEvent("iap_premium_server_cta_click")
                fragment.onBuyClicked()
            }

            11 -> {
                fragment.planId = "monthly-freetrial"
                AnalyticsLogger.logEvent("iap_premium_server_cta_click")
                fragment.onBuyClicked()
            }

            12 -> {
                fragment.planId = "yearly-freetrial"
                AnalyticsLogger.logEvent("iap_premium_server_cta_click")
                fragment.onBuyClicked()
            }

            // Ids 13 to 15, 17, 24 and 26 set a plan and buy without logging: 13 and 17 pick
            // weekly, 14 and 24 monthly, 15 and 26 yearly.
            13 -> {
                fragment.planId = "weekly-freetrial"
                fragment.onBuyClicked()
            }

            14 -> {
                fragment.planId = "monthly-freetrial"
                fragment.onBuyClicked()
            }

            15 -> {
                fragment.planId = "yearly-freetrial"
                fragment.onBuyClicked()
            }

            16 -> {
                // The countdown is cancelled and timerRunning is cleared before the ad is
                // requested. splashPending is set first, so it already reads true by the time the
                // dismiss callback runs.
                fragment.countDownTimer?.cancel()
                AppConfig.splashPending = true
                fragment.timerRunning = false
                // ReturnToSplashCallback is an import alias of SplashAdDismissCallback, and id 19
                // passes the same class with the same id 1 under the ResolveCoroutine alias, so
                // ids 16 and 19 do identical work.
                fragment.interstitialAdsConfig.showAd(
                    fragment.requireActivity(),
                    AdResult.SPLASH_RETURNING,
                    ReturnToSplashCallback(fragment, 1)
                )
            }

            17 -> {
                fragment.planId = "weekly-freetrial"
                fragment.onBuyClicked()
            }

            18 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // When the fragment has no activity, nothing opens and the click is dropped.
                    ViewExtensions.openUrl(activity, "https://app.example/privacypolicy")
                }
            }

            19 -> {
                fragment.countDownTimer?.cancel()
                AppConfig.splashPending = true
                fragment.timerRunning = false
                fragment.interstitialAdsConfig.showAd(
                    fragment.requireActivity(),
                    AdResult.SPLASH_RETURNING,
                    ResolveCoroutine(fragment, 1)
                )
            }

            // Ad gate shared by ids 20, 22, 23, 25 and the Russian branch of 21. Premium users,
            // and cases with no preloaded interstitial, go straight to
            // dismissCallback.invoke(false). Otherwise the interstitial is shown with its events
            // routed through ConnectionListener to the same callback. The DismissCallback id (2
            // here, and 3, 1, 5 and 4 in the others) picks the continuation.
            20 -> {
                val activity = fragment.requireActivity()
                val dismissCallback = DismissCallback(fragment, 2)
                val isPremium =
                    AppPreferences.prefs?.getBoolean("premium_user", false)!!
                if (isPremium) {
                    dismissCallback.invoke(false)
                } else {
                    val interstitialAd = AdHolder.interstitialAd
                    if (interstitialAd != null) {
                        // The listener is attached before show, so events raised by showing the ad
                        // reach dismissCallback.
                        interstitialAd.setAdEventListener(
                            ConnectionListener(dismissCallback)
                        )
                        interstitialAd.show(activity)
                    } else {
                        dismissCallback.invoke(false)
                    }
                }
            }

            21 -> {
                // Unlike the premium check, == true turns a null prefs into false, so a missing
                // preference store takes the splash branch below.
                val isRussian =
                    AppPreferences.prefs?.getBoolean("isRussian", false) == true
                if (isRussian) {
                    val activity = fragment.requireActivity()
                    val dismissCallback = DismissCallback(fragment, 3)
                    val isPremium =
                        AppPreferences.prefs?.getBoolean("premium_user", false)!!
                    if (isPremium) {
                        dismissCallback.invoke(false)
                    } else {
                        val interstitialAd = AdHolder.interstitialAd
                        if (interstitialAd != null) {
                            interstitialAd.setAdEventListener(
                                ConnectionListener(dismissCallback)
                            )
                            interstitialAd.show(activity)
                        } else {
                            dismissCallback.invoke(false)
                        }
                    }
                } else {
                    // The non-Russian path shows the splash-returning interstitial through
                    // SplashAdDismissCallback with id 27. Neither branch of id 21 cancels the
                    // countdown.
                    AppConfig.splashPending = true
                    fragment.interstitialAdsConfig.showAd(
                        fragment.requireActivity(),
                        AdResult.SPLASH_RETURNING,
                        SplashAdDismissCallback(fragment, 27)
                    )
                }
            }

            22 -> {
                // Ids 22, 23 and 25 stop the countdown before the ad gate; id 20 does not.
                fragment.countDownTimer?.cancel()
                fragment.timerRunning = false
                val activity = fragment.requireActivity()
                var dismissCallback = DismissCallback(fragment, 1)
                val isPremium =
                    AppPreferences.prefs?.getBoolean("premium_user", false)!!
                if (isPremium) {
                    dismissCallback.invoke(false)
                } else {
                    val interstitialAd = AdHolder.interstitialAd
                    if (interstitialAd != null) {
                        interstitialAd.setAdEventListener(
                            ConnectionListener(dismissCallback)
                        )
                        interstitialAd.show(activity)
                    } else {
                        dismissCallback.invoke(false)
                    }
                }
            }

            23 -> {
                fragment.countDownTimer?.cancel()
                fragment.timerRunning = false
                val activity = fragment.requireActivity()
                val dismissCallback = DismissCallback(fragment, 5)
                val isPremium =
                    AppPreferences.prefs?.getBoolean("premium_user", false)!!
                if (isPremium) {
                    dismissCallback.invoke(false)
                } else {
                    val interstitialAd = AdHolder.interstitialAd
                    if (interstitialAd != null) {
                        interstitialAd.setAdEventListener(
                            ConnectionListener(dismissCallback)
                        )
                        interstitialAd.show(activity)
                    } else {
                        dismissCallback.invoke(false)
                    }
                }
            }

            24 -> {
                fragment.planId = "monthly-freetrial"
                fragment.onBuyClicked()
            }

            25 -> {
                fragment.countDownTimer?.cancel()
                fragment.timerRunning = false
                val activity = fragment.requireActivity()
                val dismissCallback = DismissCallback(fragment, 4)
                val isPremium =
                    AppPreferences.prefs?.getBoolean("premium_user", false)!!
                if (isPremium) {
                    dismissCallback.invoke(false)
                } else {
                    val interstitialAd = AdHolder.interstitialAd
                    if (interstitialAd != null) {
                        interstitialAd.setAdEventListener(
                            ConnectionListener(dismissCallback)
                        )
                        interstitialAd.show(activity)
                    } else {
                        dismissCallback.invoke(false)
                    }
                }
            }

            26 -> {
                fragment.planId = "yearly-freetrial"
                fragment.onBuyClicked()
            }

            27 -> {
                AnalyticsLogger.logEvent("iap_first_success_connection_close_click")
                fragment.navigateAfterConnectionSuccess()
            }

            28 -> {
                fragment.planId = "weekly-freetrial"
                AnalyticsLogger.logEvent("iap_first_success_connection_weekly_cta_click")
                fragment.onBuyClicked()
            }

            else -> {
                // Any id not matched above, including 29 and any negative id, lands here and buys
                // the monthly plan with the first-success-connection event.
                fragment.planId = "monthly-freetrial"
                AnalyticsLogger.logEvent("iap_first_success_connection_monthly_cta_click")
                fragment.onBuyClicked()
            }
        }
        // invoke returns Unit for every id, so callers get no data back.
        return Unit
    }
}
