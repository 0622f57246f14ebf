/*
 * Shows the device's current IP address, city and country code, time zone, country flag and a map
 * pin, and offers a connect action that runs behind an interstitial ad. onViewCreated asks the
 * location view model for details and, for non-premium users, starts the banner loader. Each
 * LocationResponse then reaches renderState, which fills the views and wires the status text. The
 * connect path goes from the status text or btnConnect to showAds, then through the shared
 * interstitial helper to showInterstitialOrConnect. That method checks the network, starts
 * connection monitoring and navigates to the main screen. On resume the status bar turns white and
 * on pause it turns dark blue, and onDestroyView releases the shared native ad and banner.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.location_fragment

import app.errors.IllegalPlanException
import app.common.RepeatOnLifecycleHelper.Companion.showInterstitialAd
import app.common.RepeatOnLifecycleHelper
import app.analytics2.AnalyticsLogger
import app.ads.show.AdHolder
import ads.BannerHolder
import app.ads4.AdLoadListener
import app.location.LocationBannerAdLoader
import ads.banner.screen.BannerAdScreen
import app.proto.AppUtils
import ads.banner.events.DestroyBanner
import banner.BannerAdViewModel
import ads.nativedialog.NativeAdDialogManager
import interstitial.InterstitialAdsConfig
import app.ui.ext.click
import views.navigateSafely
import results.AdResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.ui.BaseFragment
import app.ui.binding.LocationBinding
import app.connect.ConnectViewModel
import location.LocationBindingInflater
import app.location.LocationResponse
import app.location.LocationUseCase
import javax.inject.Inject

class LocationFragment :
    BaseFragment<LocationBinding, LocationResponse, LocationUseCase>() {

    /**
     * The marker and camera move happen only if this is non-null when renderState runs, so a state
     * rendered before the map is set gets no pin.
     */
    var googleMap: GoogleMap? = null
    private val locationViewModel: LocationUseCase by viewModels()
    /**
     * Activity-scoped, so startMonitoring acts on the same ConnectViewModel instance that
     * ServersFragment obtains in that activity.
     */
    private val connectionViewModel: ConnectViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the DestroyBanner intent sent here reaches the same banner
     * controller the servers screen talks to.
     */
    internal val analyticsViewModel: BannerAdViewModel by viewModels({ requireActivity() })

    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig


    @Inject
    lateinit var fullScreenNativeManager: NativeAdDialogManager
    override fun getBindingInflater() = LocationBindingInflater

    override fun getViewModel(): LocationUseCase {
        return locationViewModel
    }

    override fun showAds() {
        // showInterstitialOrConnect is passed as onComplete, so the connect and navigation step
        // follows the ad flow.
        showInterstitialAd(
            fragment = this@LocationFragment,
            interstitialAdsConfig = interstitialAdsConfig,
            fullScreenNativeManager = fullScreenNativeManager,
            onComplete = {
                showInterstitialOrConnect()
            })
    }

    override fun logScreenView() {
        AnalyticsLogger.logEvent("location_screen")
    }

    override fun renderState(uiState: LocationResponse) {
        val data = uiState ?: throw IllegalPlanException(0, 0)
        binding!!.apply {
            ViewExtensions.hide(progressBar)
            tvIp.text = data.ip
            // For example, city "Berlin" and country code "DE" give "Berlin, DE", and the flag is
            // looked up with "de".
            val locationText = "${data.city}, ${data.countryCode}"
            tvLocation.text = locationText
            tvTimeZone.text = data.timeZone

            // Load the flag image for the country code
            ViewExtensions.loadImage(data.countryCode.lowercase(), imgFlag)

            // Update status text and its click listener
            if (AppUtils.isConnected()) {
                // When connected, tapping the status goes back and the connect prompt views are
                // hidden. The else branch does not make them visible again.
                txtStatus.text = getString(R.string.connected)
                ViewExtensions.runOnFragment(this@LocationFragment) {
                    txtStatus.setOnClickListener { findNavController().navigateUp() }
                }
                ViewExtensions.hide(div)
                ViewExtensions.hide(txtVPNDEs)
                ViewExtensions.hide(btnConnect)
            } else {
                // When not connected, tapping the status starts the same ad-then-connect flow as
                // btnConnect.
                txtStatus.text = getString(R.string.connect)
                ViewExtensions.runOnFragment(this@LocationFragment) {
                    txtStatus.setOnClickListener {
                        showAds()
                    }
                }
            }

            // Handle Google Map marker if the map is ready
            if (googleMap != null) {
                // The drawable is drawn onto an ARGB_8888 bitmap at its intrinsic size because
                // BitmapDescriptorFactory takes a bitmap. Its bounds are set first so the whole
                // drawable lands on the canvas. If the drawable is missing, the default marker is
                // used.
                val location = LatLng(data.latitude, data.longitude)
                googleMap?.apply {
                    addMarker(
                        MarkerOptions()
                            .position(location)
                            .icon(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_location_drop
                                )?.let { drawable ->
                                    drawable.setBounds(
                                        0,
                                        0,
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight
                                    )
                                    val bitmap = Bitmap.createBitmap(
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    val canvas = Canvas(bitmap)
                                    drawable.draw(canvas)
                                    BitmapDescriptorFactory.fromBitmap(bitmap)
                                } ?: BitmapDescriptorFactory.defaultMarker()
                            )
                    )
                }
                // Animates to the pin at zoom level 10.
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 10f))
            }
        }
    }

    override fun setupClickListeners() {
        binding!!.apply {
            backButton.click {
                findNavController().navigateUp()
            }

            btnConnect.click {
                showAds()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static BannerHolder references and destroys the native ad so the holder does
        // not keep it after this view is gone.
        BannerHolder.activeNativeAd = null
        BannerHolder.adMobNativeAd?.destroy()
        BannerHolder.adMobNativeAd = null

        // Tell the banner controller that this screen is gone
        analyticsViewModel.handleIntent(DestroyBanner(BannerAdScreen.LOCATION))

        // Clear the banner container
        try {
            // The check is guarded and wrapped so that any exception while clearing banner views
            // during teardown is swallowed.
            if (isAdded && binding != null) {
                binding?.bannerContainer?.removeAllViews()
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let { it.window.statusBarColor = ContextCompat.getColor(it, R.color.dark_blue) }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { it.window.statusBarColor = ContextCompat.getColor(it, R.color.white) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetch location details
        lifecycleScope.launch(Dispatchers.Main) {
            locationViewModel.getLocationDetails()
        }

        // The banner is loaded only for users whose premium_user preference is false.
        if (!AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The screen's banner (the twin of the servers screen's ServersBannerTask 2): the
                // loader checks premium and the network again after the view is laid out, then
                // loads the Yandex banner (its outcome through ResultDispatcher 15) or asks the
                // banner view model for the LOCATION banner.
                LocationBannerAdLoader(this@LocationFragment).load()
            }
        }
    }

    fun showInterstitialOrConnect() {
        // Returns without doing anything if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        if (ViewExtensions.isConnected(activity)) {
            // If isRussian is set, a new InterstitialAdLoader is stored in AdHolder, the isLoading
            // flag is reset, and an ad is requested with the adMob_interstitial string as the id.
            // Otherwise, retryAds is called with SUCCESSFUL.
            if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                val id = activity.getString(R.string.adMob_interstitial)
                if (AdHolder.isLoading) {
                    AdHolder.isLoading = false
                }
                InterstitialAdLoader(activity).apply {
                    setAdLoadListener(AdLoadListener(6))
                    AdHolder.interstitialAdLoader = this
                }
                AdRequestConfiguration.Builder(id).build().also {
                    AdHolder.interstitialAdLoader?.loadAd(it)
                }
            } else {
                interstitialAdsConfig.retryAds(AdResult.SUCCESSFUL, null)
            }

            // Both ad branches then start monitoring and navigate from currentLocationFragment to
            // mainFragment.
            connectionViewModel.startMonitoring()
            navigateSafely(R.id.currentLocationFragment, R.id.mainFragment, null)
        } else {
            // When offline, the retry dialog calls this method again, so each retry repeats the
            // network check.
            RepeatOnLifecycleHelper.showRetryDialog(activity, {
                showInterstitialOrConnect()
            })
        }
    }
}
