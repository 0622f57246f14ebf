/*
 * Handles a click on a server, chosen by kind. Kind 0 is the entry point. For isRussian users it
 * queues a rewarded ad load and schedules delayedServerSelect. Other users who are not premium
 * either get a toast asking them to connect, or are offered premium by a purchase flow or
 * navigation. Premium users get a please-wait toast. Kind 1 selects the server directly. Other
 * kinds show the stored rewarded ad and pass its result to RewardHandler kind 0.
 */
package app.servers

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import wrappers.OnRewardWrapper
import app.ads.show.RewardedAdHolder
import app.analytics2.AnalyticsLogger
import navigation.NavArgs
import app.parsing.AppConfig
import app.premium.callbacks.ServerClick
import app.server.ServerModel
import ui.ViewUtils
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import kotlinx.coroutines.launch

class ServerClickAction2(
    private val fragment: ServerListFragment2,
    private val server: ServerModel,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) == true
                if (isRussian) {

                    // The ad load and the delayed select are both skipped when the fragment is
                    // detached.
                    if (fragment.isAdded && fragment.activity != null) {

                        val view = fragment.view
                        if (view != null) {
                            // The load is queued on the view first, and delayedServerSelect waits
                            // 50 ms before acting, so the load is normally started by then.
                            view.post(RewardedAdLoadRunnable(fragment, 1))
                        }
                        fragment.lifecycleScope.launch {
                            delayedServerSelect(fragment, server)
                        }
                    }
                } else {
                    // Unlike the isRussian read above, a null prefs object here throws at the !!
                    // instead of counting as false.
                    val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!
                    if (!isPremium) {

                        //   premium is false so next check is app is connected or not
                        val activity = fragment.activity
                        // Only a present activity that is not connected shows the toast. A null
                        // activity falls to the else branch and continues to the premium offer.
                        if (activity != null && !ViewExtensions.isConnected(activity)) {

                            val activity = fragment.activity

                            if (activity != null) {
                                ViewExtensions.showToast(activity, fragment.getString(R.string.connect_vpn_toast))
                            }
                        } else {


                            // Only experiment variant 3 goes straight to billing. Every other
                            // variant navigates to the premium screen with the server's flag.
                            if (AppConfig.experimentVariant == 3L) {

                                val productDetailsMap =
                                    fragment.connectionViewModel.productDetailsLiveData.value as Map<String, ProductDetails>?
                                val productDetails = productDetailsMap?.get("apr_2026_p_server_exp_direct")
                                // A missing map or product shows the subscription error toast
                                // instead of starting billing.
                                if (productDetails != null) {
                                    // With variant 3 the event name becomes
                                    // iap_premium_server3_screen_cta_click.
                                    val productName = "iap_premium_server" + AppConfig.experimentVariant + "_screen_cta_click"
                                    AnalyticsLogger.logEvent(productName)

                                    // requireActivity throws if the fragment has been detached by
                                    // now.
                                    fragment.connectionViewModel
                                        .launchPurchaseFlow(productDetails, fragment.requireActivity(), "weekly-freetrial")

                                } else {
                                    fragment.activity?.let {
                                        Toast.makeText(
                                            it,
                                            R.string.error_in_subscription,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } else {
                                ViewUtils.navigate(
                                    fragment, R.id.nav_container, NavArgs.of(ServerClick(server.flag))
                                )
                            }
                        }
                    } else {
                        val activity = fragment.activity
                        if (activity != null) {
                            ViewExtensions.showToast(activity, fragment.getString(R.string.please_wait))
                        }
                    }
                }
            }

            1 -> {

                fragment.selectServer(server)
            }


            else -> {
                val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) ?: false
                // Users without the isRussian flag get no action from this kind.
                if (isRussian) {
                    val activity = fragment.requireActivity()
                    val onAdResult = RewardHandler(fragment, server, 0)
                    // With no loaded ad, the handler gets false directly, which shows the premium
                    // dialog as if the reward was not earned.
                    RewardedAdHolder.rewardedAd?.also { ad ->
                        ad.setAdEventListener(OnRewardWrapper(onAdResult, 2))
                        ad.show(activity)
                    } ?: run {
                        onAdResult.invoke(false)
                    }
                }
            }
        }
        return Unit
    }
}
