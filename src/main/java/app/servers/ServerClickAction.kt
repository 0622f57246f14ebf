/*
 * Handles a server tap chosen by kind. Kind 0 branches on the isRussian preference. When it is
 * set, kind 0 preloads a rewarded ad and runs DelayedServerCheckCoroutine; otherwise it sends a
 * non-premium user to a purchase or the premium screen. Kind 1 selects the server directly. Other
 * kinds show the preloaded rewarded ad, and ServerSelectionCallback decides on the outcome.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import wrappers.OnRewardWrapper
import app.ads.show.RewardedAdHolder
import app.analytics2.AnalyticsLogger
import app.billing.BillingViewModel
import navigation.NavArgs
import app.config.AppConfig
import ui.ViewUtils
import com.bumptech.glide.AppPreferences
import app.premium.callbacks.ServerClick
import app.server.ServerModel
import com.bumptech.glide.ViewExtensions
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch

class ServerClickAction(private val fragment: ServerListFragment, private val server: ServerModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val isRussian = AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == true
                val c = fragment
                val serverModel = server
                if (isRussian) {
                    if (c.isAdded && c.activity != null) {
                        // Posts FragmentUpdateTask kind 1, the rewarded-ad preload. The post is
                        // skipped when there is no view, while the coroutine below still starts.
                        c.view?.post(FragmentUpdateTask(c, 1))
                        // lifecycleScope cancels the check when the fragment is destroyed.
                        c.lifecycleScope.launch {
                            DelayedServerCheckCoroutine(c, serverModel).invoke()
                        }
                    }
                } else {
                    // Requires AppPreferences.sharedPreferences to be set, since the nullable
                    // result is force-unwrapped.
                    val l = AppPreferences.sharedPreferences?.getBoolean("premium_user", false)!!
                    if (!l) {
                        val activity = c.activity
                        // A null activity is not treated as offline and continues into the else
                        // branch.
                        if (activity != null && !ViewExtensions.isConnected(activity)) {
                            val activity1 = c.activity
                            if (activity1 != null) {
                                val string = c.getString(R.string.no_internet)
                                ViewExtensions.showToast(activity1, string)
                            }
                        } else {
                            // Experiment variant 3 buys directly from this screen; every other
                            // variant opens the premium fragment.
                            var i = AppConfig.experimentVariant
                            if (i == 3L) {
                                val billingViewModel = (c.bottomSheetViewModel as BillingViewModel)
                                val productDetailsMap = (billingViewModel.productDetailsLiveData.value as Map<String, ProductDetails>?)
                                // A null details map and a missing product id both lead to the
                                // not-available toast.
                                val productDetails = productDetailsMap?.get("apr_2026_p_server_exp_direct")
                                if (productDetails != null) {
                                    // The event name embeds the variant; for example, 3 gives
                                    // iap_premium_server3_screen_cta_click.
                                    AnalyticsLogger.logEvent("iap_premium_server" + i + "_screen_cta_click")
                                    billingViewModel.launchPurchaseFlow(productDetails, c.requireActivity(), "weekly-freetrial")
                                } else {
                                    val activity1 = c.activity
                                    if (activity1 != null) {
                                        // Duration 0 is Toast.LENGTH_SHORT.
                                        Toast.makeText(activity1, R.string.server_not_available, 0).show()
                                    }
                                }
                            } else {
                                // The server's flag travels inside ServerClick as navigation
                                // arguments for the premium screen.
                                ViewUtils.navigate(c, R.id.premium_fragment, NavArgs.of(ServerClick(serverModel.flag)))
                            }
                        }
                    } else {
                        // Premium users reach this branch and only get a please-wait message, with
                        // no selection made here.
                        val activity = c.activity
                        if (activity != null) {
                            val string = c.getString(R.string.please_wait)
                            ViewExtensions.showToast(activity, string)
                        }
                    }
                }
            }
            // Used as the retry action from ServersEventHandler's offline dialog.
            1 -> fragment.selectServer(server)
            else -> {
                // Only isRussian users get the rewarded flow; for others this kind does nothing.
                val isRussian = AppPreferences.sharedPreferences?.getBoolean("isRussian", false) == true
                if (isRussian) {
                    val c = fragment
                    val requireActivity = c.requireActivity()
                    val serverSelectionCallback = ServerSelectionCallback(0, c, server)
                    val rewardedAd = RewardedAdHolder.rewardedAd
                    if (rewardedAd != null) {
                        // ServerSelectionCallback kind 0 receives the ad outcome through
                        // OnRewardWrapper kind 2.
                        rewardedAd.setAdEventListener(OnRewardWrapper(serverSelectionCallback, 2))
                        rewardedAd.show(requireActivity)
                    } else {
                        // With no ad loaded, the callback gets false and opens the premium dialog
                        // instead of connecting.
                        serverSelectionCallback.invoke(false)
                    }
                }
            }
        }
    }
}
