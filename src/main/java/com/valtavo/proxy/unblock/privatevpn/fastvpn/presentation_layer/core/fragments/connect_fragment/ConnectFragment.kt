/*
 * Home screen built on BaseConnectFragment. It supplies the binding inflater and the
 * activity-scoped view model. In initViews it resets to the disconnected look, then launches its
 * observers and ad jobs on the view lifecycle scope, so they stop together with the view. Clicks
 * go to ConnectFragmentAction by kind number. Methods that touch views read the nullable _binding
 * and return early once the view is gone. The gift box timer and any dialog are released by hand
 * in onDestroyView.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment

import android.app.Dialog
import android.net.VpnService
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.nativedialog.NativeAdDialogManager
import interstitial.InterstitialAdsConfig
import app.analytics2.AnalyticsLogger
import app.connect.AppUpdateResult
import app.connect.BaseConnectFragment
import app.connect.ConnectAdDelayTask
import app.connect.ConnectBindingInflater
import app.connect.ConnectFragmentAction
import app.connect.ConnectFragmentCallback
import app.connect.ConnectFragmentStartJob
import app.connect.SelectedServerState
import app.connect.ConnectViewModel
import app.connect.ConnectionEvent
import app.connect.ConnectionReportCoroutine
import app.connect.ConnectionStatusCollector
import app.connect.ObserveOnStartCoroutine
import app.connect.ObserveStatusCoroutine
import app.connect.ProviderFactory
import app.giftbox.GiftBoxManager
import app.splash.MultiCollector
import app.ui.FragmentExtensions
import app.ui.binding.ConnectFragmentBinding
import banner.BannerAdViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.updateIntent
import com.google.android.play.core.install.model.AppUpdateType
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import kotlinx.coroutines.launch

/**
 * [ConnectFragment] is the home screen: the connection status, the connect button, the server
 * row, the gift box and the premium entry points.
 */
class ConnectFragment :
    BaseConnectFragment<ConnectFragmentBinding, ConnectionEvent, ConnectViewModel>() {

    // Its JVM getter is renamed: getViewModel() is the base's screen view model (the same one).
    @get:JvmName("getActivityConnectViewModel")
    val viewModel: ConnectViewModel by activityViewModels()
    /**
     * The owner producer is requireActivity, so every fragment of the activity gets this same
     * instance, not one per screen.
     */
    val eventViewModel: BannerAdViewModel by viewModels({ requireActivity() })

    // Set by BaseConnectFragment.injectIfNeeded.
    lateinit var interstitialAdsConfig: InterstitialAdsConfig
    /**
     * Both are lateinit, so reading one before it is set throws
     * UninitializedPropertyAccessException. The collector started in initViews reads
     * fullScreenNativeManager.
     */
    lateinit var fullScreenNativeManager: NativeAdDialogManager

    /**
     * Null whenever the base holds no binding. The view helpers below return early on null instead
     * of throwing the way requireBinding does.
     */
    val _binding: ConnectFragmentBinding? get() = binding

    // The screen's view model under the name the server-load and exit-ad helpers read.
    val tunnelViewModel: ConnectViewModel get() = viewModel

    // Screen flags the status collector and the ad helpers read and set.
    var connectionAdShown = false
    /**
     * Plain fields of the fragment instance: they start false for a new instance but keep their
     * values when the view is recreated on the same one.
     */
    var showConnectingFlag = false
    var skipNextResume = false
    var adsLoaded = false
    var forceNativeLayoutAd = false
    /**
     * Held so that onDestroyView can dismiss it rather than leave a window showing past its view.
     */
    var dialog: Dialog? = null

    // Play's in-app update manager, made when the screen's view starts (initViews); the update callback uses it.
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Nothing in this class assigns it, so it must be set before it is first read, or the read
     * throws.
     */
    lateinit var giftBoxManager: GiftBoxManager
    /**
     * Held so that onDestroyView can cancel it, since a CountDownTimer keeps ticking after the
     * view is gone.
     */
    var giftBoxTimer: CountDownTimer? = null

    // Status texts shown in turn while connecting (ProviderFactory kind 0), and the wait in seconds
    // after each; none are set here, so every step waits the loop's 5 s.
    @Suppress("UNCHECKED_CAST")
    val lazyAdsLoader: Lazy<List<Int>> = lazy { ProviderFactory(0).invoke() as List<Int> }
    val sessionDayCounts: List<Long> = emptyList()

    // Users in the restricted region (pref "isRussian") get no gift box or subscription entry.
    val isRestrictedRegion: Boolean
        get() = AppPreferences.isYandexEnabled() == true

    override fun getBindingInflater() = ConnectBindingInflater

    /**
     * Returns the activity-scoped instance rather than a fragment-scoped one, so it outlives this
     * fragment.
     */
    override fun getViewModel(): ConnectViewModel = viewModel

    override fun logScreenView() {
        AnalyticsLogger.logEvent("home_screen")
    }

    override fun initViews() {
        // Reset before the collectors start, so the screen reads disconnected until the first
        // status arrives.
        showConnectingView()
        // Each job gets its own launch, so a collector that never returns does not hold up the
        // next one. All of them are cancelled when the view's lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ObserveOnStartCoroutine(this@ConnectFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveStatusCoroutine(this@ConnectFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ConnectionReportCoroutine(this@ConnectFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ConnectFragmentStartJob(this@ConnectFragment).run() }
        // The banner (a paying or connected user's frame and purchase card hidden instead) and its state in the
        // frame (handleAdState reads its target screen; the kind only picks emit's branch)
        viewLifecycleOwner.lifecycleScope.launch { ConnectAdDelayTask() }
        viewLifecycleOwner.lifecycleScope.launch { MultiCollector(this@ConnectFragment, 0).handleAdState(null) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Inside this collector, activity is the fragment's nullable getter, read again for
            // each request, not the local declared below. Each placement is shown with an empty
            // completion lambda.
            tunnelViewModel.stateHolder.showRequests.collect { placement ->
                fullScreenNativeManager.show(activity, placement) {}
            }
        }
        // The in-app update check: its result goes to the update callback (ConnectFragmentCallback kind 0)
        val activity = requireActivity()
        // Reuses the held manager when there is one, so repeated view creations share one
        // instance.
        val updates = appUpdateManager ?: AppUpdateManagerFactory.create(activity).also { appUpdateManager = it }
        // Only a successful lookup reaches the callback; a failed one produces no result.
        updates.appUpdateInfo.addOnSuccessListener {
            // A new ConnectFragmentCallback is built for each result and invoked at once with the
            // install status, the availability and the flexible-update intent packed together.
            ConnectFragmentCallback(this, activity, 0)(AppUpdateResult(it.installStatus(), it.updateAvailability(), it.updateIntent(AppUpdateType.FLEXIBLE)))
        }
    }

    /** A view model event for the screen: the selected server is shown again in the server row. */
    fun renderUiState(state: ConnectionEvent) {
        if (state is SelectedServerState) {
            // Launched on the view lifecycle scope, and viewLifecycleOwner throws when there is no
            // view, so this may only run while the view exists.
            viewLifecycleOwner.lifecycleScope.launch { loadConnectionInfo() }
        }
    }

    override fun setupClickListeners() {
        // requireBinding throws when there is no view, so listeners can only be wired once the
        // view exists.
        requireBinding().apply {
            // Each click builds a new ConnectFragmentAction, so the action object carries no state
            // from one click to the next.
            connectButtonInclude.setOnClickListener { ConnectFragmentAction(this@ConnectFragment, 17).invoke() }
            tvLocation.setOnClickListener { ConnectFragmentAction(this@ConnectFragment, 15).invoke() }
            imgSubscription.setOnClickListener { ConnectFragmentAction(this@ConnectFragment, 0).invoke() }
            btnIapCard.setOnClickListener { ConnectFragmentAction(this@ConnectFragment, 4).invoke() }
            giftBoxLayout.setOnClickListener { ConnectFragmentAction(this@ConnectFragment, 16).invoke() }
            // The menu icon opens the settings screen
            imgMenu.setOnClickListener { FragmentExtensions.navigateSafely(this@ConnectFragment, R.id.settings_fragment, null) }
        }
    }

    /**
     * The idle look: status reads disconnected, connecting views hidden, the connect animation
     * stopped.
     */
    fun showConnectingView() {
        val binding = _binding ?: return
        // Any running status fade is stopped and full alpha restored first, so the text does not
        // stay half faded.
        cancelStatusAnimation()
        binding.statusText.text = getString(R.string.disconnected)
        binding.tvStatus.text = getString(R.string.disconnected)
        // Progress goes back to 0 while the bar is hidden, so it starts empty when shown again.
        binding.pbConnecting.progress = 0
        ViewExtensions.hide(binding.pbConnecting)
        ViewExtensions.hide(binding.bgStatus)
        ViewExtensions.hide(binding.tvStatus)
        ViewExtensions.hide(binding.lottieVpnConnecting)
        // Hiding the view does not stop a Lottie animation; cancelAnimation does.
        binding.lottieVpnConnecting.cancelAnimation()
        ViewExtensions.show(binding.lottieVpnDisconnect)
        binding.footerLayout.visibility = View.VISIBLE
    }

    /** Renders the current status again, as if it had just been emitted. */
    suspend fun refreshConnectionState() {
        // Builds a fresh ConnectionStatusCollector each time and passes it only the current value,
        // so no earlier states are replayed.
        ConnectionStatusCollector(this).emit(viewModel.status.value)
    }

    /** Shows the selected server (country, city, flag) in the server row. */
    suspend fun loadConnectionInfo() {
        // Returns early without a binding, for example when the launch runs after the view is
        // gone.
        val binding = _binding ?: return
        // The first call may parse the saved JSON, on the thread this coroutine runs on.
        val server = AppPreferences.getSelectedServer()
        binding.tvLocation.text = server.countryName
        binding.tvLocationDetail.text = server.cityName
        ViewExtensions.loadImage(server.flag, binding.imgRegion)
    }

    /** Shows the gift box and starts its countdown to the offer's end. */
    fun updateGiftBox() {
        val binding = _binding ?: return
        ViewExtensions.show(binding.giftBoxLayout)
        ViewExtensions.show(binding.giftBoxView)
        ConnectFragmentAction(this, 3).invoke()
    }

    fun cancelStatusAnimation() {
        // Both steps are skipped without a binding. Alpha is forced to 1 because cancelling leaves
        // it wherever the fade stopped.
        _binding?.tvStatus?.animate()?.cancel()
        _binding?.tvStatus?.alpha = 1f
    }

    /** True when the VPN permission is already granted, so a connection can start at once. */
    fun prepareVpn(): Boolean = VpnService.prepare(requireContext()) == null

    override fun onDestroyView() {
        // Released before super.onDestroyView. The fields keep their references afterwards.
        giftBoxTimer?.cancel()
        dialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        /**
         * Static entry point for Java callers. It throws just as requireBinding does when there is
         * no view.
         */
        @JvmStatic
        fun requireBinding(fragment: ConnectFragment): ConnectFragmentBinding = fragment.requireBinding()
    }
}
