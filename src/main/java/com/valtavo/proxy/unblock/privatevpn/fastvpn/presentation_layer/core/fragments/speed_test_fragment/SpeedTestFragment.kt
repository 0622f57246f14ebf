/*
 * Runs the network speed test screen. SpeedTestViewModel emits CoreEventHandler states, and
 * renderState turns each one into label text and speedometer updates: loading, ping, location,
 * download and upload rates, IP and completion. A test starts only through startTestIfConnected.
 * It checks connectivity, asks the view model to start, resets the labels through startTest and
 * sets isTesting, which CompletedState clears again. Leaving through the back button first runs
 * the interstitial flow and then the base showAds. For non-premium users onViewCreated chains two
 * timed ad checks, and destroying the view reports a SPEED_TEST screen event.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment

import ads.showConnectionDialog
import app.common.RepeatOnLifecycleHelper.Companion.showInterstitialAd
import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.ui.BaseViewModel
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views.speedo_meter.SpeedoMeterView
import banner.BannerAdViewModel as ConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SpeedTestBinding as FragmentSpeedTestNewBinding
import events.ScreenEvent
import extensions.onClick
import inflater.BindingInflater
import interstitial.InterstitialAdsConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import ads.nativedialog.NativeAdDialogManager
import app.speedtest.CompletedState
import speedtest.CoreEventHandler
import app.speedtest.DownloadRate
import speedtest.IpInfo
import app.speedtest.LoadingState
import app.speedtest.LocationResponse2
import app.speedtest.Ping
import app.speedtest.SpeedTestStartAction
import app.speedtest.SpeedTestViewModel
import app.speedtest.UploadRate
import placements.AdPlacement

@AndroidEntryPoint
class SpeedTestFragment : BaseFragment<FragmentSpeedTestNewBinding, CoreEventHandler, SpeedTestViewModel>() {

    private val speedTestViewModel: SpeedTestViewModel by viewModels()
    internal val analyticsViewModel: ConnectionViewModel by viewModels()

    /**
     * Guards against starting a second test. startTest and CompletedState set it to false;
     * startTestIfConnected sets it to true.
     */
    private var isTesting = false

    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig

    @Inject
    lateinit var fullScreenNativeManager: NativeAdDialogManager

    override val bindingInflater: BindingInflater<FragmentSpeedTestNewBinding>
        get() = FragmentSpeedTestNewBinding::inflate

    override val viewModel: BaseViewModel
        get() = speedTestViewModel

    /**
     * Only resets the labels and requests the location; no test starts until the status label is
     * tapped.
     */
    override fun setupViews() {
        startTest()
    }

    /**
     * Returns early without a view, so no ad flow starts for a detached fragment.
     */
    override fun showAds() {
        if (!isAdded || binding == null)
            return

        showInterstitialAd(this, interstitialAdsConfig, fullScreenNativeManager) {
            // Falls back to the default behaviour once the ad flow has finished.
            if (isAdded && binding != null) {
                // Calls the base implementation rather than this override, so finishing the ad
                // does not start another ad flow.
                super.showAds()
            }
        }
    }

    override fun logScreenView() {
        AnalyticsLogger.logEvent("speed_test_screen")
    }

    /**
     * Every branch uses binding!!, so a state delivered after the view is destroyed throws.
     */
    override fun renderState(uiState: CoreEventHandler) {
        when (uiState) {
            is LoadingState -> {
                val b = binding!!
                b.ping.text = uiState.loadingMessage
            }

            is DownloadRate -> {
                // The label gets the formatted rate string, while the needle gets the numeric
                // downloadMbs value.
                val downloadRateMbps = uiState.downloadRate
                binding!!.downloadRate.text = downloadRateMbps
                val downloadRateMbs = uiState.downloadMbs
                // Any exception from moving the needle is swallowed, so the rate label set above
                // still stands.
                try {
                    SpeedoMeterView.speedTo(binding!!.viewSpeedometer, downloadRateMbs)
                } catch (e: Exception) {

                }
            }

            is UploadRate -> {
                val uploadRateMbps = uiState.uploadRate
                binding!!.uploadRate.text = uploadRateMbps
                val uploadRateMbs = uiState.uploadMbs
                try {
                    SpeedoMeterView.speedTo(binding!!.viewSpeedometer, uploadRateMbs)
                } catch (e: Exception) {

                }
            }

            is SpeedTestStartAction -> {

            }

            is CompletedState -> {
                // Cleared first so the next tap on the status label can start a new test.
                isTesting = false

                ViewExtensions.hide(binding!!.progressBar)
                val indicatorColor = ContextCompat.getColor(binding!!.root.context, R.color.testSpeedIndicatorColor)

                binding!!.viewSpeedometer.setProgressedTextColor(indicatorColor)
                // Drops the needle back to 0 and recolours the progress text with the indicator
                // colour.
                SpeedoMeterView.speedTo(binding!!.viewSpeedometer, 0f)
                // The status view is captured before the lambda, so the deferred update does not
                // read the binding again.
                val txtStatus = binding!!.txtStatus
                ViewExtensions.runOnFragment(this) {
                    txtStatus.text = getString(R.string.start)
                }
            }

            is Ping -> {
                // A ping result switches the meter into download mode with the testing colour, and
                // invalidate forces a redraw.
                binding!!.ping.text = uiState.pingRate
                val indicatorColor = ContextCompat.getColor(binding!!.viewSpeedometer.context, R.color.testing_color)
                binding!!.viewSpeedometer.setProgressedTextColor(indicatorColor)
                binding!!.viewSpeedometer.setDownload(true)
                binding!!.viewSpeedometer.invalidate()
            }

            is LocationResponse2 -> {
                // getContext() is nullable, so the label becomes null if the fragment is detached.
                binding!!.testingLabel.text = getContext()?.getString(R.string.testing)
                val indicatorColor = ContextCompat.getColor(binding!!.viewSpeedometer.context, R.color.testing_color)
                binding!!.viewSpeedometer.setProgressedTextColor(indicatorColor)
                // LocationResponse2 puts the meter back into non-download mode.
                binding!!.viewSpeedometer.setDownload(false)
                binding!!.viewSpeedometer.invalidate()
            }

            is IpInfo -> {
                binding!!.speedIp.text = uiState.ip
            }
        }
    }

    override fun setupClickListeners() {
        val b = binding!!

        b.txtStatus.onClick {
            startTestIfConnected()
        }

        b.backButton.onClick { showAds() }
    }

    override fun onDestroyView() {
        // Sent on every view destruction, before the base class runs its own teardown.
        analyticsViewModel.handleIntent(ScreenEvent(AdPlacement.SPEED_TEST))

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The onPause and onResume pair swaps the status bar between the default and home colours
        // while this screen is shown.
        requireActivity().window.statusBarColor =
            (ContextCompat.getColor(requireContext(), R.color.default_status_bar_color))
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor =
            (ContextCompat.getColor(requireContext(), R.color.homeStatusBarColor))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs only when the stored "premium_user" flag is false; the !! throws if prefs is
        // null. The second ad check is chained in onAdFinished, so it starts only after the first
        // finishes. Both use a duration of 30000.
        if (!AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
            lifecycleScope.launch {
                showAdsIfEligible2(duration = 30000, onAdFinished = {
                    showAdsIfEligible(duration = 30000, onAdFinished = {})
                })
            }
        }
    }

    /**
     * With no activity or no connection, a dialog is shown whose action opens the network check
     * screen. A tap while isTesting is true does nothing.
     */
    fun startTestIfConnected() {
        val fragmentActivity = activity
        if (fragmentActivity != null && ViewExtensions.isConnected(fragmentActivity)) {
            if (!isTesting) {
                // Order matters: startTest sets isTesting to false, so isTesting must be set to
                // true after it.
                speedTestViewModel.startSpeedTest()
                startTest()

                isTesting = true

                ViewExtensions.show(binding!!.progressBar)
                val txtStatus = binding!!.txtStatus
                // The button text is updated through runOnFragment, using the status view's own
                // context for the string.
                ViewExtensions.runOnFragment(this) {
                    txtStatus.text = txtStatus.context.getString(R.string.stop)
                }
            }
        } else {
            activity?.showConnectionDialog {
                findNavController().navigate(R.id.action_global_network_check)
            }
        }
    }

    /**
     * Resets every result label to a dash placeholder and requests the location, which later
     * arrives as a LocationResponse2 state.
     */
    fun startTest() {
        isTesting = false

        binding!!.ping.text = "-- ms"
        binding!!.downloadRate.text = "-- Mbps"
        binding!!.uploadRate.text = "--Mbps"
        binding!!.speedIp.text = "--"
        speedTestViewModel.getLocation()
    }

    /** The base class's showAds, for callers outside the class (SpeedTestTask case 3). */
    private fun baseShowAds() = super.showAds()

    companion object {
        // Lets code outside the class run the base showAds, skipping the interstitial flow in this
        // class's override.
        @JvmStatic
        fun callSuperH(fragment: SpeedTestFragment) = fragment.baseShowAds()
    }
}
