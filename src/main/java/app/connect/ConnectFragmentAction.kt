/*
 * Runs one connect-screen action, chosen by the integer code given at construction, each time the
 * object is invoked. The actions include navigation to the premium, support and server-list
 * screens, native ad requests, the gift-box countdown, the connect flow and an in-app review
 * request. Instances are handed out as callbacks: the retry dialog wires codes 10 and 11 to its
 * buttons, and code 15 passes a code 9 instance to run after an interstitial. Actions read and
 * write the shared preferences in AppPreferences.prefs and the fragment's giftBoxManager and
 * giftBoxTimer fields.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import androidx.lifecycle.lifecycleScope
import placements.AdPlacement
import app.common.RepeatOnLifecycleHelper
import navigation.NavArgs
import app.premium.callbacks.GiftboxPlan as ParcelableSettingsFifth
import app.premium.callbacks.ParcelableSettingsFourth
import app.premium.callbacks.ParcelableSettingsSecond
import app.premium.callbacks.ParcelableSettingsThird
import app.splash.SplashCountdownTimer as FragmentCountDownTimer
import app.tunnel.LoadNativeAd
import app.tunnel.NativeAdState
import app.tunnel.ShowNativeAd
import app.ui.FragmentExtensions
import app.proto.AppUtils
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any code outside 0 to 19 falls through to the else branch, which requests an in-app review.
 */
internal class ConnectFragmentAction(private val fragment: ConnectFragment, private val action: Int) : () -> Unit {
    override fun invoke(): Unit = with(fragment) { when (action) {
            0 -> {
                // While a connection attempt is in progress, this tap does nothing; otherwise the
                // premium screen opens with ParcelableSettingsThird.
                if (!AppUtils.isConnecting()) {
                    FragmentExtensions.navigateSafely(this, R.id.premium_fragment, NavArgs.of(ParcelableSettingsThird))
                }
            }
            1 -> FragmentExtensions.navigateBack(this)
            2 -> {
                // The refresh runs on the main dispatcher in the fragment's lifecycleScope, so it
                // is cancelled if that lifecycle is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) { refreshConnectionState() }
            }
            3 -> {
                // The stored end time is read once without using the result, then again for the countdown.
                giftBoxManager.preferences.getLong(giftBoxManager.key, 0L)
                System.currentTimeMillis()
                val endTime = giftBoxManager.preferences.getLong(giftBoxManager.key, 0L)
                val now = System.currentTimeMillis()
                // The remaining time never goes below zero, including when the key is missing and
                // the read gives 0L: endTime 15000 and now 12000 give 3000, while endTime 10000
                // and now 12000 give 0.
                val remaining = if (endTime > now) endTime - now else 0L
                // The started timer is kept in giftBoxTimer, replacing any earlier reference.
                giftBoxTimer = FragmentCountDownTimer(remaining, this, 3).start()
            }
            4 -> FragmentExtensions.navigateSafely(this, R.id.premium_fragment, NavArgs.of(ParcelableSettingsSecond))
            5 -> FragmentExtensions.navigateSafely(this, R.id.support, null)
            6 -> {
                // The EXIT native ad is shown only when the current state is a NativeAdState whose
                // data is loaded. A new EXIT load is requested in every case, after any show. Code
                // 8 only requests the load.
                val state = tunnelViewModel.stateHolder.state.value as? NativeAdState
                if (state != null && state.data.isLoaded) {
                    tunnelViewModel.sendIntent(ShowNativeAd(AdPlacement.EXIT))
                }
                tunnelViewModel.sendIntent(LoadNativeAd(AdPlacement.EXIT))
            }
            7 -> FragmentExtensions.navigateSafely(this, R.id.serverListFragment, null)
            8 -> tunnelViewModel.sendIntent(LoadNativeAd(AdPlacement.EXIT))
            9 -> {
                // Code 9 runs as a delayed follow-up to code 15, so it navigates only if the
                // fragment is still attached and its binding still exists.
                if (isAdded && _binding != null) {
                    FragmentExtensions.navigateSafely(this, R.id.serverListFragment, null)
                }
            }
            10 -> {
                // Codes 10 and 13 do the same work: they clear "fastest_server" and then restart
                // monitoring. If prefs is null, the !! throws.
                val editor = com.bumptech.glide.AppPreferences.prefs!!.edit()
                editor.putBoolean("fastest_server", false)
                editor.apply()
                viewModel.startMonitoring()
            }
            11 -> FragmentExtensions.navigateSafely(this, R.id.serverListFragment, null)
            12 -> {
                lifecycleScope.launch { loadConnectionInfo() }
            }
            13 -> {
                val editor = com.bumptech.glide.AppPreferences.prefs!!.edit()
                editor.putBoolean("fastest_server", false)
                editor.apply()
                viewModel.startMonitoring()
            }
            14 -> {
                // In a restricted region, the gift box animates out and its layout and the
                // subscription image are hidden. Elsewhere, updateGiftBox decides what to show.
                if (isRestrictedRegion) {
                    val binding = binding!!
                    binding.giftBoxView.disappearWithAnimation()
                    com.bumptech.glide.ViewExtensions.hide(binding.giftBoxLayout)
                    com.bumptech.glide.ViewExtensions.hide(binding.imgSubscription)
                } else {
                    updateGiftBox()
                }
            }
            // Action 9 is passed as the follow-up, so navigation waits for the interstitial to
            // finish and then checks the view still exists. The first visit to the servers shows
            // the interstitial, later visits every second one.
            15 -> RepeatOnLifecycleHelper.showFirstTimeAd(
                this,
                interstitialAdsConfig,
                fullScreenNativeManager,
                ConnectFragmentAction(fragment, 9)
            )
            16 -> {
                // If prefs is null, the !! throws. Premium users get the please_wait toast.
                // Non-premium users get the no_internet toast when the activity reports no
                // connection. When the activity is null, the connectivity check is skipped and
                // navigation with ParcelableSettingsFifth is attempted.
                val isPremium = com.bumptech.glide.AppPreferences.prefs?.getBoolean("premium_user", false)!!
                if (!isPremium) {
                    val currentActivity = activity
                    if (currentActivity != null && !com.bumptech.glide.ViewExtensions.isConnected(currentActivity)) {
                        activity?.let { com.bumptech.glide.ViewExtensions.showToast(it, getString(R.string.no_internet)) }
                    } else {
                        FragmentExtensions.navigateSafely(this, R.id.premium_fragment, NavArgs.of(ParcelableSettingsFifth))
                    }
                } else {
                    activity?.let { com.bumptech.glide.ViewExtensions.showToast(it, getString(R.string.please_wait)) }
                }
            }
            17 -> {
                prepareVpn()
                viewModel.prepareConnection()
                // The Boolean result of prepareVpn picks the branch. When it is true, connect_by
                // is set to "def" and, if the fragment has an activity, connection status is
                // observed with callback code 1. When it is false, monitoring restarts.
                if (prepareVpn()) {
                    val editor = com.bumptech.glide.AppPreferences.prefs!!.edit()
                    editor.putString("connect_by", "def")
                    editor.apply()
                    editor.apply()
                    val activity = activity
                    if (activity != null) {
                        viewModel.observeConnectionStatus(ConnectFragmentCallback(this, activity, 1))
                    }
                } else {
                    viewModel.startMonitoring()
                }
            }
            18 -> FragmentExtensions.navigateSafely(this, R.id.premium_fragment, NavArgs.of(ParcelableSettingsFourth))
            // The in_app_rating flag is cleared only when prefs exists, but the support screen
            // opens either way.
            19 -> {
                val prefs = com.bumptech.glide.AppPreferences.prefs
                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putBoolean("in_app_rating", false)
                    editor.apply()
                }
                FragmentExtensions.navigateSafely(this, R.id.support, null)
            }
            else -> {
                // Without an activity nothing happens. When online, in_app_rating is cleared and
                // the review is requested with a lambda that invokes ProviderFactory(1). When
                // offline, the review_unavailable toast is shown instead.
                val activity = activity
                if (activity != null) {
                    if (com.bumptech.glide.ViewExtensions.isConnected(activity)) {
                        val prefs = com.bumptech.glide.AppPreferences.prefs
                        if (prefs != null) {
                            val editor = prefs.edit()
                            editor.putBoolean("in_app_rating", false)
                            editor.apply()
                        }
                        RepeatOnLifecycleHelper.requestInAppReview(activity) { ProviderFactory(1).invoke() }
                    } else {
                        com.bumptech.glide.ViewExtensions.showToast(activity, activity.getString(R.string.review_unavailable))
                    }
                }
            }
        }
    }
}
