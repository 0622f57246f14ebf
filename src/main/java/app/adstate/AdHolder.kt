package app.adstate

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd

/** The rewarded ("vpn_time_reward") ad an AdController has loaded and not yet shown. */
class AdHolder {
    var ad: RewardedAd? = null

    fun isLoaded(): Boolean = ad != null
}
