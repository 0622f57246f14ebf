/*
 * Turns a Yandex rewarded ad's events into one Boolean callback. onRewarded only sets a flag; a
 * dismiss or a show failure clears RewardedAdHolder and then reports.
 */
package wrappers

import app.ads.show.RewardedAdHolder
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener

/**
 * Event listener of a shown Yandex rewarded ad that hands the outcome to onReward once the ad has
 * gone: true when the user earned the reward before closing it, false when the ad was closed early
 * or could not be shown. The shown ad is used up, so the shared holder is emptied either way.
 * kind 2 is the connection success screen's "+time" reward and the server lists' premium-server reward.
 */
class OnRewardWrapper(
    private val onReward: (Any?) -> Any?,
    private val kind: Int,
) : RewardedAdEventListener {

    /**
     * This flag belongs to one instance, so each shown ad needs its own listener.
     */
    private var rewarded = false

    override fun onRewarded(reward: Reward) {
        rewarded = true
    }

    override fun onAdDismissed() {
        // The holder is cleared before the callback, so code the callback runs sees no used-up ad
        // and can load another.
        RewardedAdHolder.rewardedAd = null
        onReward(rewarded)
    }

    override fun onAdFailedToShow(error: AdError) {
        RewardedAdHolder.rewardedAd = null
        // A failed show always reports false, whatever the flag holds.
        onReward(false)
    }

    override fun onAdShown() {}

    override fun onAdClicked() {}

    override fun onAdImpression(impressionData: ImpressionData) {}
}
