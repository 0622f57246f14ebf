/*
 * A single slot for a loaded rewarded ad, with a second property name over the same field and a
 * shared loading flag.
 */
package app.adstate

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd

/** The rewarded ("vpn_time_reward") ad an AdController has loaded and not yet shown. */
class AdHolder {
    var ad: RewardedAd? = null

    /**
     * A plain null check, so AdController treats the slot as filled until clear sets it to null.
     */
    fun isLoaded(): Boolean = ad != null

    /** The same slot as ad, under the name app.adapter.DelegatingHolder's load callback sets. */
    var rewardedAd: RewardedAd?
        get() = ad
        set(value) {
            ad = value
        }

    companion object {
        /** Whether a load started by app.adapter.DelegatingHolder is under way (its callbacks clear it). */
        @JvmStatic
        var isLoading: Boolean = false
    }
}
