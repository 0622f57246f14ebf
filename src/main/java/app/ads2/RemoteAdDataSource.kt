/*
 * Wraps the ad SDK's callback-based native ad load in a suspend function that returns a cache item
 * or null.
 */
package app.ads2

import adload.AdErrorInfo
import adload.AdLoadCallback
import android.util.Log
import app.ads.nativead.NativeAdContent
import app.ads6.NativeAdItem
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Loads native ads from the ad network, one request per call.
 */
class RemoteAdDataSource {

    /** Told the ad unit id of each ad event reported for an ad loaded here. */
    var eventHandler: (String) -> Unit = {}

    /** The loaded ad as a cache item under adKey (no impression yet); null when the load fails (no fill, network). */
    suspend fun loadNativeAd(adKey: String, adUnitId: String): NativeAdItem? {
        // The isActive checks skip resuming once the caller was cancelled or the continuation had
        // already been resumed, since a second resume would throw.
        val ad = suspendCancellableCoroutine<NativeAdContent?> { cont ->
            NativeAdLoader.load(
                NativeAdRequest.Builder(adUnitId).build(),
                object : AdLoadCallback {
                    override fun onAdLoaded(ad: Any) {
                        // The SDK passes the ad as Any; anything other than NativeAdContent throws
                        // ClassCastException here.
                        if (cont.isActive) cont.resume(ad as NativeAdContent)
                    }

                    // A failure is logged and mapped to null rather than thrown, so callers only
                    // ever see an item or null.
                    override fun onAdFailedToLoad(error: AdErrorInfo) {
                        Log.d("TAG_ADS", "$adKey -> native onAdFailedToLoad: ${error.message}")
                        if (cont.isActive) cont.resume(null)
                    }
                },
            )
        } ?: return null
        return NativeAdItem(adKey, ad, false)
    }
}
