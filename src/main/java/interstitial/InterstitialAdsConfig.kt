/*
 * Keeps at most one loaded interstitial per placement in memory and tracks which placements are
 * still loading. retryAds fills a placement. showAd with an activity uses up its ad and starts a
 * refill once the ad closes or fails to show. showAd with a type makes sure a load has started
 * before handing control on.
 */
package interstitial

import adload.AdErrorInfo
import adload.AdLoadCallback
import android.app.Activity
import adtypes.AdType
import android.util.Log
import app.config.AppConfig
import callbacks.AdapterCallback
import com.bumptech.glide.AppPreferences
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import results.AdResult

/**
 * Loads and shows the interstitial of each placement (ad units from the remote config in
 * app.config.AppConfig). Premium users get none. clickCounts holds the click counters of the
 * every-second-click gating.
 */
class InterstitialAdsConfig {
    val clickCounts: MutableMap<String, Int> = HashMap()

    /**
     * An ad is removed from here as soon as it is shown, so each loaded ad is shown at most once.
     */
    private val loaded = HashMap<AdResult, InterstitialAd>()
    /**
     * Stops a second load of the same placement while one is running, and both load callbacks
     * remove the entry.
     */
    private val loading = HashSet<AdResult>()

    /**
     * An exhaustive when over the four placements, so a new AdResult value will not compile until
     * it is given an ad unit.
     */
    private fun adUnitId(placement: AdResult): String = when (placement) {
        AdResult.SPLASH_FTU -> AppConfig.splashIapInterstitialId
        AdResult.SPLASH_RETURNING -> AppConfig.splashResumeInterstitialId
        AdResult.SUCCESSFUL -> AppConfig.connectionInterstitialId
        AdResult.DISCONNECT -> AppConfig.disconnectInterstitialId
    }

    /** Whether the remote config gave this placement an ad unit. */
    fun isPlacementEnabled(placement: AdResult): Boolean = adUnitId(placement).isNotBlank()

    fun isAdLoaded(placement: AdResult): Boolean = loaded[placement] != null

    /** Whether a load of this placement's ad is under way. */
    fun isLoading(placement: AdResult): Boolean = placement in loading

    /**
     * Loads the placement's ad unless the user is premium, the placement has no unit, or an ad is
     * already loaded or loading. onLoaded, when given, gets whether an ad is ready.
     */
    fun retryAds(placement: AdResult, onLoaded: ((Boolean) -> Unit)?) {
        // A premium user or a missing ad unit gets false at once, with no load started.
        if (AppPreferences.isPremium() || !isPlacementEnabled(placement)) {
            onLoaded?.invoke(false)
            return
        }
        if (isAdLoaded(placement)) {
            onLoaded?.invoke(true)
            return
        }
        // add returns false while a load is already running, and that second caller's onLoaded is
        // then never called.
        if (!loading.add(placement)) return
        // The ad unit is trimmed, so surrounding spaces in the remote value do not end up in the
        // request.
        InterstitialAd.load(
            AdRequest.Builder(adUnitId(placement).trim()).build(),
            object : AdLoadCallback {
                override fun onAdLoaded(ad: Any) {
                    loading.remove(placement)
                    // The ad is stored before onLoaded runs, so a caller that shows from inside
                    // onLoaded finds it.
                    loaded[placement] = ad as InterstitialAd
                    onLoaded?.invoke(true)
                }

                override fun onAdFailedToLoad(error: AdErrorInfo) {
                    loading.remove(placement)
                    Log.d("TAG_ADS", "$placement -> interstitial onAdFailedToLoad: ${error.message}")
                    onLoaded?.invoke(false)
                }
            },
        )
    }

    /**
     * Shows the placement's loaded ad, then callback.onCompleted when it is closed and the next ad
     * is loaded; with no ad (or for a premium user) callback.onProceed runs at once.
     */
    fun showAd(activity: Activity, placement: AdResult, callback: AdapterCallback) {
        // When the callback is not ready, neither onProceed nor onCompleted runs and the ad stays
        // loaded.
        if (!callback.isReady()) return
        val ad = loaded[placement]
        // A premium user never sees a kept ad, even one loaded earlier, and such an ad stays
        // stored.
        if (ad == null || AppPreferences.isPremium() || activity.isFinishing || activity.isDestroyed) {
            callback.onProceed()
            return
        }
        // Taken out before showing, so a second call during the show finds no ad and proceeds
        // instead.
        loaded.remove(placement)
        ad.setAdEventCallback(object : InterstitialAdEventCallback {
            override fun onAdDismissedFullScreenContent() {
                callback.onCompleted()
                // onCompleted runs first, and then a new load starts for the next show without
                // anything waiting for it.
                retryAds(placement, null)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdErrorInfo) {
                // A failed show is handled like having no ad: the flow goes on through onProceed
                // and a new ad is requested.
                callback.onProceed()
                retryAds(placement, null)
            }
        })
        ad.show(activity)
    }

    /**
     * An in-app occasion (type): loads its interstitial when none is ready or loading, then runs
     * show, which shows it (or goes on without it when none is ready).
     */
    fun showAd(type: AdType, show: () -> Any?) {
        // When an ad is ready or a load is running, show runs at once and does not wait for that
        // load.
        if (isAdLoaded(type.placement) || isLoading(type.placement)) {
            show()
            return
        }
        // Otherwise show runs once the load ends, whether it succeeded or failed. For a premium
        // user or a blank unit, retryAds answers false at once, so show still runs.
        retryAds(type.placement) { show() }
    }
}
