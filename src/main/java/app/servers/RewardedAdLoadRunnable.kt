/*
 * Does one of two ad-related UI tasks, picked by kind, and is meant to be posted to the fragment's
 * view. Kind 0 shows the premium dialog, and both of that dialog's callbacks run ProviderFactory
 * 1. Other kinds load a Yandex rewarded ad, only when the isRussian pref is true. They publish the
 * loader on RewardedAdHolder, where later show calls look for the ad.
 */
package app.servers

import app.ads4.AdLoadListener
import app.common.RepeatOnLifecycleHelper
import app.ads.show.RewardedAdHolder
import app.connect.ProviderFactory
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.ui.binding.ServerListBinding
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

class RewardedAdLoadRunnable(
    private val fragment: ServerListFragment2,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // A detached fragment gets no dialog.
                val activity2 = fragment.activity ?: return
                RepeatOnLifecycleHelper.showPremiumDialog(activity2, { ProviderFactory(1).invoke() }, { ProviderFactory(1).invoke() })
            }

            else -> {
                // Because this runs after being posted, the fragment may have been detached or its
                // view destroyed in between, so it exits quietly then.
                if (!fragment.isAdded || fragment.binding == null) return
                // A missing prefs object counts as false, so no ad is loaded.
                val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) == true
                if (isRussian) {
                    val context = (fragment.binding!! as ServerListBinding).root.context
                    val newAd = RewardedAdLoader(context)
                    val adListener = AdLoadListener(8)
                    newAd.setAdLoadListener(adListener)
                    // The loader is stored on RewardedAdHolder before loading so that the listener and
                    // later show calls reach this same instance.
                    RewardedAdHolder.rewardedAdLoader = newAd
                    val yandexId = fragment.getString(R.string.yandex_rewarded_id)
                    val config = AdRequestConfiguration.Builder(yandexId).build()
                    RewardedAdHolder.rewardedAdLoader?.loadAd(config)
                }
            }
        }
    }
}
