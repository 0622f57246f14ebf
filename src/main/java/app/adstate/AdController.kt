/*
 * Manages one Google rewarded ad: retryAds fills adHolder, and showRewarded consumes it and
 * requests the next. The loading flag together with the holder's slot means at most one request
 * runs and one ad is held at a time. The companion's clear empties the slot once an ad is used,
 * which is what lets the follow-up retryAds pass its isLoaded check.
 */
package app.adstate

import adload.AdErrorInfo
import adload.AdLoadCallback
import android.app.Activity
import android.util.Log
import app.config.AppConfig
import com.bumptech.glide.AppPreferences
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import javax.inject.Inject

/**
 * The rewarded ("vpn_time_reward") ad controller the success screen is given and the activity
 * keeps a slot for; the same class the callers name ads.AdController, rewardads.AdController and
 * app.ads.AdController. It keeps one loaded ad in adHolder: retryAds loads one (none for a premium
 * user, with no ad unit, or while one is loaded or loading), showRewarded shows it once.
 */
class AdController @Inject constructor() {

    val adHolder = AdHolder()

    private var loading = false

    fun retryAds() {
        // Trimmed, so an id made only of spaces counts as empty.
        val adUnitId = AppConfig.rewardedAdId.trim()
        // Four early exits; a request starts only when the user is not premium, the id is set, no
        // ad is held and none is loading.
        if (AppPreferences.isPremium() || adUnitId.isEmpty() || adHolder.isLoaded() || loading) return
        // Set before load, so a second call made during the request returns at once.
        loading = true
        RewardedAd.load(AdRequest.Builder(adUnitId).build(), object : AdLoadCallback {
            override fun onAdLoaded(ad: Any) {
                Log.i("TAG_ADS", "vpn_time_reward -> loadRewarded: onAdLoaded")
                loading = false
                // The loaded ad goes into the slot, which makes isLoaded true and blocks further
                // requests until clear runs.
                adHolder.ad = ad as RewardedAd
            }

            override fun onAdFailedToLoad(error: AdErrorInfo) {
                Log.e("TAG_ADS", "vpn_time_reward -> loadRewarded: onAdFailedToLoad: ${error.message}")
                loading = false
                // A failure clears loading so a later retryAds can try again; nothing in this
                // class retries on its own after a failure.
                adHolder.ad = null
            }
        })
    }

    /**
     * Shows the loaded ad. Once it is closed onDismissed runs and onRewarded hears whether the
     * reward was earned; when it cannot be shown (or none is loaded) onRewarded hears false. The ad
     * is used once, and the next one is requested as it goes.
     */
    fun showRewarded(activity: Activity, onDismissed: () -> Any?, onRewarded: (Boolean) -> Any?) {
        val ad = adHolder.ad
        if (ad == null) {
            onRewarded(false)
            return
        }
        // Read only when the ad is dismissed, so a reward reported by the listener passed to show
        // while the ad is up is counted.
        var earned = false
        ad.setAdEventCallback(object : RewardedAdEventCallback {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the slot first means the retryAds call below is not stopped by isLoaded
                // and can request the next ad.
                clear(this@AdController)
                onDismissed()
                onRewarded(earned)
                retryAds()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdErrorInfo) {
                Log.e("TAG_ADS", "vpn_time_reward -> showRewarded: onAdFailedToShowFullScreenContent: " + error.message)
                clear(this@AdController)
                // On a show failure onDismissed is not called; only onRewarded hears false.
                onRewarded(false)
                retryAds()
            }
        })
        // show returns before the ad closes; the outcome arrives later through the event callback
        // set above.
        ad.show(activity) { earned = true }
    }

    companion object {
        /** Drops the controller's ad once it has been shown (or failed to show). */
        @JvmStatic
        fun clear(controller: AdController) {
            controller.adHolder.ad = null
        }
    }
}
