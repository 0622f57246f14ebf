/*
 * Builds the settings screen: it shows the app version and underlined privacy and terms labels,
 * decides whether the premium card and subscription buttons are visible, and wires each row to
 * navigation, a browser page, a share sheet or a purchase restore. Premium state reaches the
 * screen in two ways. The activity-scoped billing view model is observed in observeViewModel, and
 * setupViews reads isSubscribed and the stored "premium_user" flag. The window's status bar
 * switches to the home colour on attach and resume and back to the default colour on pause.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.settings_fragment

import app.analytics2.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.ui.BaseViewModel
import app.billing.BillingViewModel
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsBinding
import extensions.onClick
import extensions.setOnMultiTapListener
import inflater.BindingInflater
import interstitial.InterstitialAdsConfig
import javax.inject.Inject
import ads.nativedialog.NativeAdDialogManager
import settings.SettingsViewModel
import app.settings.lambda.SettingsCallback
import app.premium.callbacks.ParcelableSettingsThird
import com.bumptech.glide.ViewExtensions
import navigation.NavArgs

@AndroidEntryPoint
class SettingsFragment :
    BaseFragment<SettingsBinding, Any, SettingsViewModel>() {

    /**
     * Fragment-scoped, and returned to the base class through the viewModel override below.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in the same activity sees the same billing state.
     */
    val premiumViewModel: BillingViewModel by activityViewModels()

    /**
     * Holds the latest premiumLiveData value, with null read as false.
     */
    var isPremium = false

    /** Set while a purchase the user started from this screen awaits its result (SettingsCallback kind 0). */
    var purchaseRequested = false

    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig

    @Inject
    lateinit var fullScreenNativeManager: NativeAdDialogManager

    override fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. A
        // true value hides the premium card, but a later false never shows it again.
        premiumViewModel.premiumLiveData.observe(viewLifecycleOwner) {
            isPremium = it ?: false

            // The observer can fire when no binding exists, so it exits early instead of touching
            // views.
            val b = binding ?: return@observe
            if (isAdded && isPremium) {
                ViewExtensions.hide(b.cardPremium)
            }
        }
    }

    override val bindingInflater: BindingInflater<SettingsBinding>
        get() = SettingsBinding::inflate

    override val viewModel: BaseViewModel
        get() = settingsViewModel

    override fun setupViews() {
        // Throws if called while no view binding exists.
        val b = binding!!

        // The version lookup can throw, and the catch then shows a fixed version string instead.
        try {
            b.version.text = getString(
                R.string.v_s,
                requireContext().packageManager.getPackageInfo(
                    requireContext().packageName,
                    0
                ).versionName
            )
        } catch (e: Exception) {
            b.version.text = getString(R.string.v_s, "2.4.2")
        }

        // The <u> tags underline the localized label text.
        b.btnPrivacy.text = Html.fromHtml(
            "<u>${getString(R.string.privacy_policy)}</u>",
            Html.FROM_HTML_MODE_LEGACY
        )

        b.btnTerms.text = Html.fromHtml(
            "<u>${getString(R.string.terms_of_service)}</u>",
            Html.FROM_HTML_MODE_LEGACY
        )

        // isSubscribed comes from the base class and decides which of the two visibility branches
        // runs.
        if (isAdded && binding != null) {
            if (isSubscribed) {
                ViewExtensions.hide(b.cardPremium)
                ViewExtensions.hide(b.manageSubscriptions)
                ViewExtensions.hide(b.btnRestorePurchase)
            } else {
                ViewExtensions.show(b.manageSubscriptions)
                ViewExtensions.show(b.btnRestorePurchase)
                // For non-subscribers the card's visibility also depends on the stored
                // "premium_user" flag, which defaults to false. The !! throws if prefs is null.
                b.cardPremium.visibility =
                    if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) View.GONE else View.VISIBLE
            }
        }
    }

    override fun setupClickListeners() {
        val b = binding!!

        // No showAds override exists in this class, so the close tap runs the base behaviour
        // directly.
        b.imgClose.onClick { super.showAds() }

        // The title's developer toggle (servers show their protocol) answers only the multi-tap
        // listener, not a single tap.
        b.txtTitle.setOnMultiTapListener {
            SettingsCallback(this, 1).invoke(null)
        }

        b.cardPremium.onClick {
            // The premium screen receives ParcelableSettingsThird, packed by NavArgs.of, as its
            // argument.
            findNavController().navigate(R.id.premium_fragment, NavArgs.of(ParcelableSettingsThird))
        }

        // The language screen receives ARG_FROM_SETTINGS = true so it can tell where it was opened
        // from.
        b.btnLanguage.onClick { findNavController().navigate(R.id.languageFragment, bundleOf("ARG_FROM_SETTINGS" to true)) }
        // The store's subscription page is built from this app's own package id.
        b.manageSubscriptions.onClick { ViewExtensions.openUrl(requireActivity(), "https://play.google.com/store/account/subscriptions?package=" + requireContext().packageName) }
        b.btnInternetSpeed.onClick { findNavController().navigate(R.id.speedTestFragment) }
        b.btnCurrentLocation.onClick { findNavController().navigate(R.id.currentLocationFragment) }
        b.btnSplitTunneling.onClick { findNavController().navigate(R.id.navigation_split_tunneling_apps) }

        // The shared text is only the package name, and the chooser is given a null title.
        b.btnShare.onClick {
            val context = b.root.context
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, context.packageName)
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        }

        b.btnPrivacy.onClick { ViewExtensions.openUrl(requireActivity(), "https://provider.example/privacypolicy") }
        b.btnTerms.onClick { ViewExtensions.openUrl(requireActivity(), "https://provider.example/terms-and-conditions") }
        b.btnReportUs.onClick { findNavController().navigate(R.id.reportFragment) }
        // Only some layout variants contain this view.
        b.btnContactUs?.onClick { findNavController().navigate(R.id.support) }
        b.btnRateUs.onClick { ViewExtensions.openUrl(requireActivity(), "https://play.google.com/store/apps/details?id=" + requireContext().packageName) }
        b.btnSignIn.onClick { findNavController().navigate(R.id.signInFragment) }
        b.btnMyAccount.onClick { findNavController().navigate(R.id.myAccountFragment) }
        // Hides the card only for this view instance. setupViews decides its visibility again the
        // next time the view is built.
        b.imgSubClose.onClick {
            binding?.let { ViewExtensions.hide(it.cardPremium) }
        }
        // The restore result is not handled here; any premium change arrives through the
        // premiumLiveData observer.
        b.btnRestorePurchase.onClick { premiumViewModel.restorePurchases() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Applies the home colour as soon as the fragment is attached, before its view exists.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.homeStatusBarColor)
    }

    override fun onPause() {
        super.onPause()
        // Restores the default colour so the next screen does not keep this screen's status bar
        // colour.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.default_status_bar_color)
    }

    override fun onResume() {
        super.onResume()
        // Posting to the decor view delays the change until that view's queue runs, so it lands
        // after any colour set synchronously during this resume.
        activity?.window?.let { window ->
            window.decorView?.post {
                window.statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.homeStatusBarColor)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, including when the user returns from a screen it
        // navigated to.
        AnalyticsLogger.logEvent("more_screen")
    }
}
