/*
 * Drives the screen shown after a VPN connection succeeds: it shows the selected server, live
 * speed and elapsed time, and prepares ads for users who are not premium. States arrive as
 * ConnectionEvent values through onUiStateChanged and through flows collected in onViewCreated.
 * Any plan-type state, or isConnecting turning false, leads to checkVpnStatus, which runs
 * ScreenAction 5 when the tunnel is down. The adOpened flag links the reward-ad path to that
 * check: showAdLoading raises it so a status check stays on the screen, and finishAfterDelay or
 * onConnectionResult lower it. Reward ads come from Yandex loaders in RewardedAdHolder when the
 * isRussian preference is true, or else from the injected AdController; onAcceptRussian, onAccept
 * and onDecline choose between showing one and finishing.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment

import results.AdResult
import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import banner.BannerAdViewModel
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.R
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import app.connect.ConnectViewModel
import app.connect.ConnectionEvent
import app.connect.ProServerExperimentPlan
import app.connect.MorePlan
import app.connect.SecondSessionPlan
import app.connect.May2026SplashFtuPlan
import app.connect.UnreachablePlan
import app.connect.ConnectionTimeState
import app.connect.ProviderFactory
import app.connect.SelectedServerState
import app.connect.SpeedStats
import banner.BannerAdViewModel as ConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentSuccessfulConnectionBinding
import fragments.BaseBindingFragment
import app.connectionsuccess.ConnectionSuccessRunnable as DelayedRunnable
import app.connectionsuccess.RewardTimeAction as ExtendTimeAction
import app.connectionsuccess.RatingAction
import app.connectionsuccess.ActivityLaunchLambda as RewardResultCallback
import app.connectionsuccess.ConnectionActions as ScreenAction
import interstitial.InterstitialAdsConfig
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ads4.AdLoadListener
import ads.nativedialog.NativeAdDialogManager
import org.strongswan.android.logic.CharonVpnService
import app.adstate.AdController
import app.common.RepeatOnLifecycleHelper
import app.settings.lambda.DispatchRunnable as ServerLoadingRunnable
import ui.ViewUtils
import app.proto.AppUtils
import wrappers.OnRewardWrapper
import placements.AdPlacement
import app.ads.show.AdHolder
import app.ads.show.RewardedAdHolder

@AndroidEntryPoint
class ConnectionSuccessFragment :
    BaseBindingFragment<FragmentSuccessfulConnectionBinding, ConnectionEvent, ConnectViewModel>() {
    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig
    @Inject
    lateinit var nativeAdDialogManager: NativeAdDialogManager
    @Inject
    lateinit var vpnTimeRewardAdManager: AdController
    /**
     * activityViewModels shares this instance with the host activity and any other fragment that
     * asks for it the same way.
     */
    val connectViewModel by activityViewModels<ConnectViewModel>()
    /**
     * The alias names the same class as bannerAdViewModel, and viewModels keys by class, so both
     * properties resolve to one fragment-scoped instance.
     */
    val connectionViewModel by viewModels<ConnectionViewModel>()
    val bannerAdViewModel by viewModels<BannerAdViewModel>()

    /**
     * Read in onCreate from the "connection_success_ad" argument, and false when there is no
     * bundle or key. When true, onViewCreated shows the native REPORT dialog on the non-premium ad
     * path.
     */
    var showAd: Boolean = false
    /**
     * While true, checkVpnStatus does nothing, so a disconnect seen during a reward ad does not
     * leave the screen. showAdLoading sets it, and finishAfterDelay and onConnectionResult clear
     * it.
     */
    var adOpened = false
    /** Set once the dropped connection has been reported and the screen has left for the connect screen. */
    var connectionReported = false
    /** The success interstitial is offered once per screen; ConnectionActions 15 clears it when it shows. */
    var shouldShowInterstitial = true
    /**
     * Holds the last speed strings written to the views. onUiStateChanged compares incoming values
     * with them, so an unchanged SpeedStats value does not set the TextView text again.
     */
    var uploadSpeedText: String? = null
    var downSpeedText: String? = null

    override fun inflater() = FragmentSuccessfulConnectionBinding::inflate
    override fun provideViewModel() = connectViewModel

    /**
     * Can run more than once because updateUi calls it, so each branch sets or hides its views
     * again from AppPreferences instead of relying on earlier state.
     */
    override fun bindViews() {
        val server = AppPreferences.getSelectedServer()
        // Posting the runnable defers it to a later main-thread message instead of running it
        // during this call.
        binding.lnServerLoading.post(ServerLoadingRunnable(binding, 3))
        val countryName = server.countryName
        // With no country name, the default image replaces the flag and the country label is
        // hidden. serverLocation is not set in that case.
        if (countryName.isEmpty()) {
            binding.imgRegion.setImageDrawable(ContextCompat.getDrawable(
                binding.imgRegion.context,
                R.drawable.bg_default_image
            ))
            ViewExtensions.hide(binding.tvServerCountry)
        } else {
            binding.tvServerCountry.text = countryName
            // Debug-style suffix: a protocol tag from the server type, compared in lowercase,
            // followed by AppPreferences.getProtocolSuffix(); unknown types show only AppPreferences.getProtocolSuffix().
            if (AppPreferences.isProtocolLabelEnabled() == true) {
                // Example: type "IKEv2" lowercases to "ikev2", so city "Paris" gives "Paris (IK) "
                // followed by the suffix. A type such as "wireguard" matches no case and gives
                // "Paris " plus the suffix alone.
                val prefix = when (AppPreferences.getSelectedServer().type.lowercase(Locale.ROOT)) {
                    "ikev2" -> "(IK) " + AppPreferences.getProtocolSuffix()
                    "amnezia" -> "(AZ) " + AppPreferences.getProtocolSuffix()
                    "openvpn" -> "(OV) " + AppPreferences.getProtocolSuffix()
                    "shadowsocks" -> "(SS) " + AppPreferences.getProtocolSuffix()
                    else -> AppPreferences.getProtocolSuffix().toString()
                }
                binding.serverLocation.text = "${server.cityName} $prefix"
            } else {
                binding.serverLocation.text = server.cityName
            }
            ViewExtensions.loadImage(server.flag, binding.imgRegion)
        }
        binding.btnHours.visibility = if (!AppPreferences.isPremium()) View.VISIBLE else View.GONE
        // When AppPreferences.isPremium() is true, the remaining-time view is handled by ViewExtensions.hide and tv_speed is
        // centred in the clock layout; btnHours is hidden in the same case.
        if(AppPreferences.isPremium()){
            // Any exception in the constraint change is caught and dropped, so binding still
            // reaches the shader step below.
            try {
                val remaining = binding.remaining
                val cl = binding.clClock
                ViewExtensions.hide(remaining)
                // Clearing both horizontal anchors first, then linking tv_speed to the parent's
                // start and end with margin 8 and bias 0.5, centres it inside clClock.
                ConstraintSet().apply {
                    clone(cl)
                    clear(R.id.tv_speed, ConstraintSet.START)
                    clear(R.id.tv_speed, ConstraintSet.END)
                    connect(
                        R.id.tv_speed,  // Which ID
                        ConstraintSet.START,       // Which side
                        ConstraintSet.PARENT_ID,  // Connect to which ID
                        ConstraintSet.START,       // Connect to which side
                        8
                    )
                    connect(
                        R.id.tv_speed,  // Which ID
                        ConstraintSet.END,       // Which side
                        ConstraintSet.PARENT_ID,  // Connect to which ID
                        ConstraintSet.END,       // Connect to which side
                      8
                    )
                    getConstraint(R.id.tv_speed).layout.horizontalBias =0.5f // Set bias to middle
                    // Must come before applyTo so the constraint change is animated rather than
                    // applied in one jump.
                    TransitionManager.beginDelayedTransition(cl) // Animate layout changes
                    applyTo(cl)

                    cl.setConstraintSet(null) // Clear cache
                    cl.requestLayout()
                }
            } catch (e: Exception) {

            }
        }
        // The gradient shader on the time text is rebuilt from the two colours on each bind.
        // onUiStateChanged applies it again before each time update.
        ViewUtils.addShader(binding.time, requireContext().getColor(R.color.color_blue_icon), requireContext().getColor(R.color.color_green_second))
    }

    override fun handleBackPress() {
        // Back sends the whole task to the background instead of leaving this screen, so the
        // screen is still on top when the task returns.
        activity?.moveTaskToBack(true)
    }

    override fun onScreenShown() {
        AnalyticsLogger.logEvent("connection_success_screen")
    }

    override fun onUiStateChanged(uiState: ConnectionEvent) {
        // Each of the five plan states only triggers a status check. SelectedServerState and any
        // other state are ignored.
        when (uiState) {
            is ProServerExperimentPlan, is MorePlan, is SecondSessionPlan, is May2026SplashFtuPlan, is UnreachablePlan -> checkVpnStatus()
            is SpeedStats -> {
                // Speed and time values that arrive while the fragment is not RESUMED are dropped,
                // not queued. The next state after resume fills the views in.
                if(lifecycle.currentState == Lifecycle.State.RESUMED){
                    if (uploadSpeedText != uiState.uploadSpeed) {
                        uploadSpeedText = uiState.uploadSpeed
                        binding.tvUploadSpeed.text = uploadSpeedText
                    }
                    if (this.downSpeedText != uiState.downSpeed) {
                        this.downSpeedText = uiState.downSpeed
                        binding.tvSpeed.text = this.downSpeedText
                    }
                }
            }

            is ConnectionTimeState -> {
                if(lifecycle.currentState == Lifecycle.State.RESUMED){
                    ViewUtils.addShader(binding.time, requireContext().getColor(R.color.color_blue_icon), requireContext().getColor(R.color.color_green_second))
                    binding.time.text = uiState.time
                }
            }
            is SelectedServerState -> {}
            else -> {}
        }
    }

    override fun setupListeners() {
        // Like and dislike both use RatingAction, built from the same two arguments given in
        // opposite order.
        ViewUtils.setOnClick(binding.btnDislike, RatingAction(binding, this))
        ViewUtils.setOnClick(binding.btnLike, RatingAction(this, binding))
        ViewUtils.setOnClick(binding.regionLayout, ScreenAction(this, 9))
        ViewUtils.setOnClick(binding.tvDisconnect, ScreenAction(this, 10))
        ViewUtils.setOnClick(binding.disconnect, ScreenAction(this, 11))
        ViewUtils.setOnClick(binding.btnHours, ScreenAction(this, 12))
        // The subscription button goes through setSafeClickListener and builds and invokes a
        // ScreenAction on each accepted click. The other controls hand their action object
        // straight to setOnClick.
        ViewUtils.setSafeClickListener(binding.imgSubscription) { ScreenAction(this, 13).invoke() }
        ViewUtils.setOnClick(binding.imgMenu, ScreenAction(this, 0))
    }

    /** Refreshes the server row and the clock layout (UiUpdateJob runs it while the screen is resumed). */
    fun updateUi() = bindViews()

    /**
     * Clears adOpened before posting, so after DelayedRunnable is queued, checkVpnStatus can again
     * leave the screen when the tunnel is down.
     */
    fun finishAfterDelay() {
        adOpened = false
        // view is null once the view is destroyed, and then nothing is posted.
        view?.post (DelayedRunnable(this, 2))
    }

    /** A reward ad is being fetched: until it ends, a status check does not leave the screen. */
    fun showAdLoading() {
        adOpened = true
    }

    /** The ad-loading dialog ended with an ad ready (Yandex): the Yandex rewarded ad is shown. */
    fun onAcceptRussian() {
        showRewardedAd()
    }

    /** The ad-loading dialog ended with the network up: the vpn-time reward ad is shown. */
    fun onAccept() {
        showVpnTimeRewardAd()
    }

    /** The ad-loading dialog ended with no ad to show: handled as a missing ad. */
    fun onDecline() {
        finishAfterDelay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call means a missing arguments bundle also yields false.
        arguments.let {
            showAd = (it?.getBoolean("connection_success_ad") ?: false)
        }
    }

    override fun onDestroyView() {
        try {
            // Empties lAdsContainer before super tears the view down. Any exception is swallowed,
            // so super.onDestroyView always runs.
            if (isAdded && binding != null) {
                binding.lAdsContainer.removeAllViews()
            }
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { ctx ->
            val window = ctx.window
            val newWindowDrawable = ContextCompat.getDrawable(ctx, R.drawable.dialog_back_on_success)
            window.apply {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar
                // colours to take effect. With both bars transparent, the dialog_back_on_success
                // window background is visible behind them.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ctx.getColor(android.R.color.transparent)
                navigationBarColor = ctx.getColor(android.R.color.transparent)
                setBackgroundDrawable(newWindowDrawable)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first three collectors run in the view lifecycle scope and stop when the view is
        // destroyed. imgSubscription is only hidden here and never shown again.
        viewLifecycleOwner.lifecycleScope.launch {
            connectionViewModel.isPremiumUser.collect { hasSubscription ->
                if (hasSubscription) ViewExtensions.hide(binding.imgSubscription)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            connectViewModel.disconnectDisconnectToast.collectLatest {
                // Empty messages are ignored, so only non-empty text reaches the snackbar.
                if (it.isNotEmpty()) with(RepeatOnLifecycleHelper) { binding.rootSuccessful.showSnackbar(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            bannerAdViewModel.shouldShowAds.collect { show ->
                binding.lAdsContainer.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
        // This collector uses the fragment's own lifecycleScope on the main dispatcher, not the
        // view's. It keeps collecting across view recreation, and each false value of isConnecting
        // calls checkVpnStatus.
        lifecycleScope.launch(Dispatchers.Main) {
            connectViewModel.isConnecting.collect { connecting ->
                if (!connecting) checkVpnStatus()
            }
        }
        connectViewModel.startConnectionUpdates()
        // The premium flag is read with !!, so AppPreferences.prefs must already be set up before
        // this view is created.
        if (!AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
            val hostActivity = activity
            // Ads are prepared only when the host activity is missing or
            // ViewExtensions.isConnected reports true for it. Otherwise no interstitial, reward ad
            // or native dialog is requested.
            if (hostActivity == null || ViewExtensions.isConnected(hostActivity)) {
                if (!AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
                    if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                        val context = binding.root.context
                        val adUnitId = getString(R.string.yandex_interstitial_text)
                        // AdHolder.isShowing is reset before a new Yandex interstitial loader
                        // replaces the one held in AdHolder.
                        if (AdHolder.isShowing) {
                            AdHolder.isShowing = false
                        }
                        val interstitialAdLoader = InterstitialAdLoader(context)
                        interstitialAdLoader.setAdLoadListener(AdLoadListener(6))
                        AdHolder.interstitialAdLoader = interstitialAdLoader
                        val adRequestConfiguration = AdRequestConfiguration.Builder(adUnitId).build()
                        AdHolder.interstitialAdLoader?.loadAd(adRequestConfiguration)
                    } else
                        interstitialAdsConfig.retryAds(AdResult.DISCONNECT, null)
                }
                // The reward ad is requested here, ahead of any dialog callback, so that
                // showVpnTimeRewardAd or showRewardedAd can find it loaded later.
                loadRewardedAd()
                viewLifecycleOwner.lifecycleScope.launch {
                    if (showAd) nativeAdDialogManager.show(requireActivity(), AdPlacement.REPORT) {}
                }
            }
        }
        // Example: first_session 1 with show_gift_box unset returns here. first_session 2, or a
        // flag already true, goes on to set show_gift_box for a connected non-premium user.
        val firstSession = AppPreferences.prefs?.getInt("first_session", 0)!!
        if (firstSession < 2 && AppPreferences.prefs?.getBoolean("show_gift_box", false) != true) {
            return
        }
        if (!AppPreferences.prefs?.getBoolean("premium_user", false)!! && AppUtils.isConnected()) {
            val editor = AppPreferences.prefs!!.edit()
            editor.putBoolean("show_gift_box", true)
            editor.apply()
            editor.apply()
        }
    }

    /**
     * The result of isIkeV2Connected is discarded; only AppUtils.isConnected and adOpened decide.
     * Example: a tunnel that is down with adOpened false runs ScreenAction 5 through
     * runOnFragment, while the same state with adOpened true does nothing.
     */
    fun checkVpnStatus(){
        CharonVpnService.isIkeV2Connected()
        if(!AppUtils.isConnected() && !adOpened){
            ViewExtensions.runOnFragment(this, ScreenAction(this, 5))
        }
    }

    /**
     * On the Yandex path, a new RewardedAdLoader replaces the one in RewardedAdHolder and the
     * method returns early. Otherwise the injected AdController is asked to retry its reward ad.
     */
    fun loadRewardedAd() {
        if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
            val context = binding.root.context
            val adUnitId = getString(R.string.yandex_rewarded_text)
            val rewardedAdLoader = RewardedAdLoader(context)
            rewardedAdLoader.setAdLoadListener(AdLoadListener(8))
            RewardedAdHolder.rewardedAdLoader = rewardedAdLoader
            val adRequestConfiguration = AdRequestConfiguration.Builder(adUnitId).build()
            RewardedAdHolder.rewardedAdLoader?.loadAd(adRequestConfiguration)
            return
        }
        requireVpnTimeRewardAdManager().retryAds()
    }

    fun requireVpnTimeRewardAdManager(): AdController {
        return vpnTimeRewardAdManager
    }

    fun showVpnTimeRewardAd() {
        // The ad is shown only if the controller's holder reports it loaded. Otherwise
        // finishAfterDelay runs, the same outcome as onDecline.
        if (requireVpnTimeRewardAdManager().adHolder.isLoaded()) {
            requireVpnTimeRewardAdManager().showRewarded(
                requireActivity(),
                ProviderFactory(1),
                RewardResultCallback(this, 0),
            )
            return
        }
        finishAfterDelay()
    }

    fun showRewardedAd() {
        // The holder is read again into a local so the listener and the show call act on one
        // instance. If that second read is null, the callback is invoked with false instead.
        if (RewardedAdHolder.rewardedAd != null) {
            val activity = requireActivity()
            val onReward = RewardResultCallback(this, 0)
            val rewardedAd = RewardedAdHolder.rewardedAd
            if (rewardedAd != null) {
                rewardedAd.setAdEventListener(OnRewardWrapper(onReward, 2))
                rewardedAd.show(activity)
                return
            }
            onReward.invoke(false)
            return
        }
        finishAfterDelay()
    }

    /**
     * Both outcomes clear adOpened. A true result shows the connected snackbar and passes 120 *
     * 60000 = 7,200,000 to ExtendTimeAction, but only while the fragment is added and bound. A
     * false result falls back to finishAfterDelay.
     */
    fun onConnectionResult(success: Boolean) {
        adOpened = false
        if(success){
            if(isAdded&&binding!=null){
                val rootSuccessful = binding.rootSuccessful
                with(RepeatOnLifecycleHelper) { rootSuccessful.showSnackbar(getString(R.string.connected)) }
                ViewExtensions.runOnFragment(this, ExtendTimeAction(120 * 60000L))
            }
            return
        }
        finishAfterDelay()
    }
}
