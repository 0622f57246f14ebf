/*
 * Loads a connection interstitial one second after a disconnect, and the isRussian preference
 * picks the path. That path builds a fresh interstitial loader and keeps it in AdHolder; the other
 * hands a successful result to the fragment's interstitial config.
 */
package app.connect

import app.ads5.ConfigApi as AdLoadListener
import results.AdResult
import app.ads.show.AdHolder
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlinx.coroutines.delay

class DelayedAdLoader(private val fragment: ConnectFragment) {

    suspend fun run() {
        delay(1000)
        // Stops if the fragment lost its activity during the wait.
        val context = fragment.activity ?: return

        val isRussia = AppPreferences.prefs?.getBoolean("isRussian", false) ?: false
        if (isRussia) {
            val adUnitId = context.getString(R.string.yandex_interstitial_ad)

            // The loaded flag is cleared before a new loader replaces the stored one.
            if (AdHolder.isAdLoaded) {
                AdHolder.isAdLoaded = false
            }

            AdHolder.interstitialAdLoader = InterstitialAdLoader(context).apply {
                setAdLoadListener(
                    AdLoadListener(6)
                )
            }

            val adRequestConfiguration =
                AdRequestConfiguration.Builder(adUnitId).build()

            AdHolder.interstitialAdLoader?.loadAd(adRequestConfiguration)
        } else {
            fragment.interstitialAdsConfig.retryAds(AdResult.SUCCESSFUL, null)
        }
    }
}
