/*
 * An extension on the interstitial holder that starts a fresh load.
 */
package app.ads.show

import android.content.Context
import app.ads4.AdLoadListener
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

/**
 * Starts a new interstitial request for adUnitId with a new loader (the interstitial listener kind
 * 6). A stale loading flag is cleared first, so the new request is not taken as one already in
 * progress.
 */
fun AdHolder.loadAd(context: Context, adUnitId: String) {
    if (isLoading) isLoading = false
    // A new loader per call keeps interstitialAdLoader tied to the latest request; the listener is
    // attached before loadAd, so the result is not missed.
    interstitialAdLoader = InterstitialAdLoader(context).apply {
        setAdLoadListener(AdLoadListener(6))
    }
    // The request is built from the unit id alone, with no extra targeting.
    interstitialAdLoader?.loadAd(AdRequestConfiguration.Builder(adUnitId).build())
}
