/*
 * Handles the rewarded ad's full-screen callbacks for the reward flow and logs each one. When the
 * ad is dismissed, it drops the held ad, clears the flow's ad controller and shows the reward
 * dialog. When the ad fails to show, it drops the held ad and passes control back to the flow
 * through onShowFailed. The other callbacks only log or do nothing.
 */
package app.ads3

import android.util.Log
import androidx.fragment.app.FragmentActivity
import adload.AdErrorInfo as AdError
import app.ads.reward.RewardItem
import app.ads2.RewardFlow
import app.adstate.AdController
import app.adstate.AdHolder
import app.analytics.AdEventListener
import app.connect.ProviderFactory

class RewardedAdListener(val adHolder: AdHolder, val rewardFlow: RewardFlow) :
    AdEventListener {
    /**
     * Called when ad is dismissed.
     */
    override fun onAdDismissed() {
        Log.d(
            "TAG_ADS",
            "vpn_time_reward -> showRewarded: onAdDismissedFullScreenContent"
        )
        // Drops the finished ad so the holder no longer points to an ad that was already shown.
        adHolder.ad = null
        AdController.clear(rewardFlow.adController as AdController)
        (rewardFlow.activity as FragmentActivity).runOnUiThread {
            (rewardFlow.providerFactory as ProviderFactory).showRewardDialog()
        }
    }

    override fun onAdShowed() {
        Log.d(
            "TAG_ADS",
            "vpn_time_reward -> showRewarded: onAdShowedFullScreenContent"
        )
    }

    override fun onUserEarnedReward(value: RewardItem) {
        super.onUserEarnedReward(value)
        // This only checks the item for null and does not grant any reward.
        requireNotNull(value) { "value" }
    }

    /**
     * Called when ad failed to show.
     */
    override fun onAdFailedToShow(error: AdError) {
        Log.e(
            "TAG_ADS",
            "vpn_time_reward -> showRewarded: onAdFailedToShowFullScreenContent: " + error.message
        )
        adHolder.ad = null
        rewardFlow.onShowFailed()
    }


    override fun onAdImpression() {
        Log.v(
            "TAG_ADS",
            "vpn_time_reward -> showRewarded: onAdImpression"
        )
    }

    override fun onAdClicked() {
    }
}
