/*
 * Turns the SDK's callback-based banner load into a suspending call. Then, on the main thread, it
 * swaps the banner's view into the container and records the banner in the repository under the
 * screen name, where DestroyBannerAdUseCase can later remove it by the same name.
 */
package domain

import adload.AdErrorInfo
import adload.AdLoadCallback
import ads.config.AdRequestConfig
import android.app.Activity
import android.util.Log
import app.ads.banner.BannerAdModel
import banner.BannerAdRepository
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Loads a banner for a screen into its container view. Returns the loaded banner, or null when
 * the load fails (no fill, network).
 */
class LoadBannerAdUseCase(private val repository: BannerAdRepository = BannerAdRepository.instance) {

    suspend operator fun invoke(
        screenName: String,
        context: AdRequestConfig,
        adUnitId: String,
        adSize: AdSize,
    ): BannerAdModel? {
        // Suspends until one of the callbacks resumes it. The isActive checks stop a callback that
        // arrives after cancellation from resuming a finished continuation. Cancelling the caller
        // does not stop the SDK load itself.
        val ad = suspendCancellableCoroutine<BannerAd?> { cont ->
            BannerAd.load(
                BannerAdRequest.Builder(adUnitId, adSize).build(),
                object : AdLoadCallback {
                    override fun onAdLoaded(ad: Any) {
                        if (cont.isActive) cont.resume(ad as BannerAd)
                    }

                    override fun onAdFailedToLoad(error: AdErrorInfo) {
                        Log.d("TAG_ADS", "$screenName -> banner onAdFailedToLoad: ${error.message}")
                        if (cont.isActive) cont.resume(null)
                    }
                },
            )
        } ?: return null
        // Changes to the views happen on the main thread, whatever dispatcher the caller runs on.
        return withContext(Dispatchers.Main) {
            // The new banner replaces whatever the container held.
            context.removeAllViews()
            // The container's context must be an Activity, because any other context throws
            // ClassCastException here.
            context.addView(ad.getView(context.context as Activity))
            // The repository keeps both the model and the SDK ad, so that a later remove by the
            // same screen name can reach the ad.
            BannerAdModel(adUnitId, context, false).also { repository.put(screenName, it, ad) }
        }
    }
}
