/*
 * Shows the connection report, filling in the IP address, server name, protocol and flag as
 * ConnectionReportViewModel sends states, and wires the like, dislike and back buttons.
 * onViewCreated reads the SHOW_REPORT_FROM_INSIDE_APP argument, sets the title, loads the report
 * and hides the ad frame. It then sets adReady in a coroutine and calls reportEntryRoutine. showAd
 * runs only after adReady is set and while the view exists, and the argument decides whether the
 * normal or the forced interstitial is used. continueAfterAd applies the base showAd once the ad
 * flow ends. onDestroyView sends a REPORT screen event, and onResume restyles the window's system
 * bars.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics2.AnalyticsLogger
import placements.AdPlacement
import events.ScreenEvent
import app.connect.ConnectViewModel
import banner.BannerAdViewModel as ConnectionViewModel
import app.ui.binding.ConnectionReportBinding
import app.report.ConnectionReportScreen
import app.report.ConnectionReportUiState
import app.report.ConnectionReportViewModel
import app.report.IpAddressState
import app.report.PingRound
import app.report.ProtocolState
import app.report.RatingPromptAction as ReactionListener
import app.report.ReportCallback
import app.report.reportEntryRoutine
import app.report.ServerFlagState
import app.report.ServerNameState
import app.ui.BaseViewModel
import binding.BindingInflater
import text.prefix
import ui.ViewUtils
import interstitial.InterstitialAdsConfig
import ads.nativedialog.NativeAdDialogManager
import app.common.RepeatOnLifecycleHelper
import ads.showInterstitialAdForced
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class ConnectionReportFragment() :
    PingRound<ConnectionReportBinding, ConnectionReportUiState, ConnectionReportViewModel>() {

    /**
     * Set from the fragment arguments in onViewCreated. It picks the title and, in showAd, whether
     * the forced interstitial is used.
     */
    var showReportFromInsideApp: Boolean = false
    /**
     * Stays false until the lifecycle coroutine in onViewCreated runs, so any showAd call before
     * that does nothing.
     */
    var adReady = false
    /** Whether the report's entry routine (app.report.reportEntryRoutine) shows the disconnect interstitial; nothing here turns it off. */
    var shouldShowAd = true
    /**
     * Hilt injects this when the fragment attaches; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig
    @Inject lateinit var fullScreenNativeManager: NativeAdDialogManager

    override fun bindingInflater(): BindingInflater<ConnectionReportBinding> {
        return ConnectionReportScreen
    }

    /**
     * The delegate below is lazy, so returning it from this function works even though it is
     * declared later.
     */
    override fun viewModel(): BaseViewModel = reportViewModel

    private val reportViewModel: ConnectionReportViewModel by viewModels()

    /**
     * Scoped to the activity, so it is the same ConnectViewModel instance the other screens of
     * this activity use.
     */
    private val connectViewModel: ConnectViewModel by activityViewModels()

    /**
     * Scoped to the fragment; onDestroyView uses it to send the REPORT placement event.
     */
    val connectionViewModel by viewModels<ConnectionViewModel>()

    override fun trackScreen() {
        AnalyticsLogger.logEvent("connection_report_screen")
    }

    override fun showAd() {
        // All three checks must pass: adReady is set, the fragment is attached, and the binding
        // still exists.
        if (adReady && isAdded && this@ConnectionReportFragment.b != null) {
            if (showReportFromInsideApp.not()) {
                RepeatOnLifecycleHelper.showInterstitialAd(
                    this@ConnectionReportFragment,
                    interstitialAdsConfig,
                    fullScreenNativeManager,
                    ReportCallback(this, 1)
                )
            } else {
                RepeatOnLifecycleHelper.showInterstitialAdForced(
                    this@ConnectionReportFragment,
                    interstitialAdsConfig,
                    fullScreenNativeManager,
                    ReportCallback(this,2)
                )
            }
        }
    }

    // Runs the base behaviour once the ad flow has finished, if the view still exists.
    fun continueAfterAd() {
        // Re-checks attachment and binding, because the ad flow may finish after the view has been
        // destroyed.
        if (isAdded && b != null) {
            super.showAd()
        }
    }

    companion object {
        /**
         * Hides the ad frame only when the fragment is attached and its binding is not null;
         * otherwise it does nothing.
         */
        fun onNativeAdUnavailable(connectionReportFragment: ConnectionReportFragment) {
            if (connectionReportFragment.isAdded) {
                connectionReportFragment.b?.let { ViewExtensions.hide(it.adFrame) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun render(state: ConnectionReportUiState) {
        when (state) {
            is IpAddressState -> {
                // A null IP address shows "Unknown IP" instead of empty text.
                b!!.ipAddress.text = state.ipAddress ?: "Unknown IP"
            }

            is ServerNameState -> {
                b!!.serverName.text = state.serverName
            }

            is ProtocolState -> {
                // Ping suffix is added only when AppPreferences.isProtocolLabelEnabled() returns exactly true, so a null result
                // counts as false.
                val showPing = AppPreferences.isProtocolLabelEnabled() == true

                if (showPing) {
                    // The suffix tag comes from the selected server's protocol, not from
                    // state.protocol.
                    val currentServer = AppPreferences.getSelectedServer()

                    // The protocol name is matched case-insensitively with Locale.ROOT so locale
                    // rules cannot change the lowercase form; an unknown protocol shows AppPreferences.getProtocolSuffix()
                    // with no tag.
                    val protocolText =
                        when (currentServer.protocol.lowercase(Locale.ROOT)){
                            "ikev2" -> "(IK) ".prefix(AppPreferences.getProtocolSuffix())
                            "shadowsocks" -> "(SS) ".prefix(AppPreferences.getProtocolSuffix())
                            "amnezia" -> "(AZ) ".prefix(AppPreferences.getProtocolSuffix())
                            "openvpn" -> "(OV) ".prefix(AppPreferences.getProtocolSuffix())
                            else -> AppPreferences.getProtocolSuffix().toString()
                        }

                    // For example, an ikev2 server shows the state's protocol followed by "(IK) "
                    // joined with AppPreferences.getProtocolSuffix() by prefix.
                    b!!.protocol.text =
                        "${state.protocol.orEmpty()} ${protocolText}"
                } else {
                    // With the label preference off, only the state's protocol is shown, or empty
                    // text when it is null.
                    b!!.protocol.text = state.protocol.orEmpty()
                }

            }


            is ServerFlagState -> {
                // A null flag leaves whatever image the view already shows.
                state.serverFlag?.let {
                    ViewExtensions.loadImage(it, b!!.serverFlag)
                }
            }
        }
    }


    override fun bindListeners() {
        val binding = b!!
        // The two rating buttons pass the binding and fragment in opposite orders, and that order
        // is what tells their listeners apart.
        ViewUtils.setSafeClickListener(
            binding.btnDislike,
            ReactionListener(binding, this@ConnectionReportFragment)
        )

        ViewUtils.setSafeClickListener(
            binding.btnLike,
            ReactionListener(this@ConnectionReportFragment, binding)
        )

        // The back button uses ReportCallback with code 0, while showAd uses codes 1 and 2.
        ViewUtils.setSafeClickListener(
            binding.back,
            ReportCallback(
                this, 0
            )
        )
    }

    override fun onDestroyView() {
        // The event is sent before super.onDestroyView, while the fragment's view model is still
        // reachable.
        connectionViewModel.handleIntent(
            ScreenEvent(
                placement = AdPlacement.REPORT
            )
        )
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Any exception while restyling the window is caught and ignored, so the screen still
        // resumes.
        try {
            val activity = activity
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    val shadowDrawable = ContextCompat.getDrawable(activity, R.drawable.bg_ping_screen)
                    // Status and navigation bar colours only take effect when this flag is set.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
                    window.navigationBarColor = ContextCompat.getColor(activity, R.color.themeBg)
                    window.setBackgroundDrawable(shadowDrawable)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments default to false, which gives the normal report title and the normal
        // interstitial path.
        showReportFromInsideApp = arguments?.getBoolean("SHOW_REPORT_FROM_INSIDE_APP") ?: false
        if (isAdded) this@ConnectionReportFragment.b?.run {
            title.text = if (showReportFromInsideApp) getString(R.string.server_starting_wait)
            else getString(R.string.report)
        }


        // Loading the report is what starts the states that render displays.
        reportViewModel.loadReport()
        // This runs in the view lifecycle scope, so the ad frame is hidden right after the view is
        // created, and the coroutine is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            onNativeAdUnavailable(this@ConnectionReportFragment)
        }

        // Uses the fragment lifecycle scope, so adReady becomes true on the next dispatch rather
        // than at once inside onViewCreated; then the report's entry routine (its ads and rating row).
        lifecycleScope.launch {
            adReady = true
            reportEntryRoutine()
        }
    }

}
