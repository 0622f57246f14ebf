/*
 * A Runnable posted onto the server list's view that does one of two jobs by kind. Kind 0 opens
 * the premium dialog on the activity. Any other kind starts loading a rewarded ad into
 * RewardedAdHolder, which ServerClickAction later shows.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.content.Context
import app.ads4.AdLoadListener
import app.ads.show.RewardedAdHolder
import app.common.RepeatOnLifecycleHelper
import app.connect.ProviderFactory
import com.bumptech.glide.AppPreferences
import app.ui.binding.FragmentServersListBinding
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

class FragmentUpdateTask(private val fragment: ServerListFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Both dialog callbacks build a fresh ProviderFactory(1) and invoke it;
                    // nothing is shown when the fragment has no activity.
                    RepeatOnLifecycleHelper.showPremiumDialog(activity, { ProviderFactory(1).invoke() }, { ProviderFactory(1).invoke() })
                }
            }
            else -> {
                // Preloads a rewarded ad for Russian-locale users
                val c = fragment
                // The fragment may detach or lose its view between posting and running, and
                // binding is force-unwrapped below.
                if (c.isAdded && c.binding != null) {
                    if (AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == true) {
                        val viewBinding = c.binding!! as FragmentServersListBinding
                        val context: Context = viewBinding.rootView.context
                        val adUnitId = c.getString(R.string.servers_update_unit_id)

                        // Stores a new loader in the shared holder, replacing any earlier one; its
                        // results go to AdLoadListener kind 8.
                        RewardedAdHolder.rewardedAdLoader = RewardedAdLoader(context).apply {
                            setAdLoadListener(AdLoadListener(8))
                        }
                        val adRequestConfiguration = AdRequestConfiguration.Builder(adUnitId).build()
                        RewardedAdHolder.rewardedAdLoader?.loadAd(adRequestConfiguration)
                    }
                }
            }
        }
    }
}
