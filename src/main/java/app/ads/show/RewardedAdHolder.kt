/*
 * Global slots for the Yandex rewarded ad, keeping the loader referenced next to the ad it
 * produced.
 */
package app.ads.show

import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

/**
 * The Yandex rewarded ad shared by the screens: the loader of the current request and the loaded
 * ad.
 */
object RewardedAdHolder {
    @JvmStatic
    var rewardedAdLoader: RewardedAdLoader? = null

    @JvmStatic
    var rewardedAd: RewardedAd? = null
}
