/*
 * Runs when the report screen opens. It sets the native-ad failure listener and starts a native ad
 * for non-premium users. After a short pause it marks the ad as ready, may show an interstitial,
 * and then decides whether the rating layout is visible. The isRussian flag chooses between a
 * direct native-ad load and a placement event on connectionViewModel, and between the AdHolder
 * interstitial and interstitialAdsConfig. Each delay suspends the routine, so the fragment's state
 * is checked again after them.
 */
package app.report

import events.PlacementEvent as ReportAction
import app.ads.show.AdHolder
import app.ads.show.NativeAds
import android.view.View
import app.speedtest.SwitchingFunction as PathParser
import com.bumptech.glide.AppPreferences
import com.google.firebase.sessions.c_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment
import kotlinx.coroutines.delay
import results.AdResult
import placements.AdPlacement
import services.ServiceFactory
import app.splash.ConnectionListener

suspend fun ConnectionReportFragment.reportEntryRoutine() {
    delay(100)
    NativeAds.fetchFailedListener = PathParser(this, 26)

    // The !! throws when AppPreferences.prefs is null. A missing key reads as false.
    val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!

    // Premium users get the no-native-ad handler and no load.
    if (!isPremium) {
        // Without an attached activity, no native ad is requested.
        activity?.let { hostActivity ->
            if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                NativeAds.loadNativeAd(hostActivity, getString(R.string.native_adsReport2))
            } else {
                connectionViewModel.handleIntent(ReportAction(AdPlacement.REPORT))
            }
        }
    } else {
        ConnectionReportFragment.onNativeAdUnavailable(this)
    }

    delay(200)
    adReady = true

    // After the delays the fragment may be detached or its view gone; then the interstitial and
    // rating steps are skipped, though adReady is already set.
    if (!isAdded || binding == null) return

    val currentActivity = activity ?: return
    if (shouldShowAd) {
        if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
            val onDismiss = c_2(11)
            // premium_user is read again here rather than reusing isPremium. Every path that shows
            // no ad calls onDismiss with false.
            if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
                onDismiss.invoke(false)
            } else {
                val interstitialAd = AdHolder.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.setAdEventListener(ConnectionListener(onDismiss))
                    interstitialAd.show(currentActivity)
                } else {
                    onDismiss.invoke(false)
                }
            }
        } else {
            val hostActivity = requireActivity()
            interstitialAdsConfig.showAd(hostActivity, AdResult.DISCONNECT, ServiceFactory(17, this, hostActivity))
        }
    }

    // A missing flag or a null AppPreferences.prefs shows the layout. Only a stored false hides it.
    binding!!.ratingLayout.visibility =
        if (AppPreferences.prefs?.getBoolean("in_app_rating", true) ?: true) View.VISIBLE else View.GONE
}
