/*
 * Runs the language picker, shown either at first start or from settings. onViewCreated fills the
 * list from Languages.supportedLanguages with the saved locale moved to the top. Tapping a row
 * sets the locale in LanguagesViewModel, whose LocaleSet state leads to checkAndRedirect.
 * Redirects and openVpnActivity are gated by isActive, which turns on 350 ms after the view is
 * created and turns off on a redirect or in onDestroyView. The same delayed step loads the native
 * ad for users without premium, and a premium-status collector later dismisses that ad's dialog.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment

import ads.banner.screen.BannerAdScreen
import ads.banner.events.DestroyBanner
import events.ScreenEvent
import interstitial.InterstitialAdsConfig
import ads.nativedialog.NativeAdDialogManager
import ads.nativedialog.NativeAdType
import placements.AdPlacement
import banner.BannerAdViewModel as ConnectionViewModel
import app.analytics2.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import inflater.BindingInflater
import app.ui.BaseViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.databinding.FragmentLanguagesBinding as LanguagesBinding
import app.ui.binding.NativeAdShimmerBinding as NativeAdsDialogBinding
import app.ui.language.LanguageAdapter
import app.ui.languages.LanguageBaseFragment
import app.ui.languages.LanguageClickAction
import app.ui.languages.LanguagePremiumPrompt
import app.consent.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.ui.languages.LanguagesBindingInflater
import app.ui.languages.LanguagesState
import app.ui.languages.LanguagesViewModel
import banner.BannerAdViewModel
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.activities.VPNActivity
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import extensions.safeClick
import compat.ColorResolver
import languages.Languages

class LanguageFragment :
    LanguageBaseFragment<LanguagesBinding, Any, LanguagesViewModel>() {
    /**
     * Stays null when no activity is attached at view creation; every use goes through ?. so a
     * missing adapter is skipped.
     */
    var languageAdapter: LanguageAdapter? = null



    private val languagesViewModel by viewModels<LanguagesViewModel>()
    /**
     * Both properties request BannerAdViewModel (also imported as ConnectionViewModel) from this
     * fragment's store with the default key, so they resolve to the same instance.
     */
    val connectionViewModel by viewModels<ConnectionViewModel>()
    val bannerAdViewModel by viewModels<BannerAdViewModel>()


    override fun getViewModel(): BaseViewModel {
        return languagesViewModel
    }

    override fun createBindingInflater(): BindingInflater<LanguagesBinding> {
        return LanguagesBindingInflater
    }

    /**
     * Read once in onCreateSetup. It decides the start-up analytics event, whether the back button
     * shows, and the FIRST_TIME extra.
     */
    private var isFromSettings: Boolean = false

    override fun initViews() {
        // The !! throws if AppPreferences.prefs has not been set up before this view is created.
        AppPreferences.prefs!!.edit {
            // core-ktx edit applies asynchronously by default, so the flag may reach disk after
            // this returns.
            putBoolean("language_activity_shown", true)
        }
    }

    override fun onCreateSetup() {
        AnalyticsLogger.logEvent("language_screen")
        // A missing arguments bundle gives null and a missing key gives false, so both cases count
        // as first start.
        isFromSettings = arguments?.getBoolean("ARG_FROM_SETTINGS") ?: false
        if (!isFromSettings) {
            AnalyticsLogger.logEvent("app_start_language")
        }
        if (AppConfig.showLanguageAd) {
            // The flag is cleared before the event is sent, so the full-screen language ad is
            // requested once each time AppConfig.showLanguageAd is set, even if this fragment is
            // recreated.
            AppConfig.showLanguageAd = false
            connectionViewModel.handleIntent(ScreenEvent(AdPlacement.FULL_SCREEN_LANGUAGE))
        }
    }

    override fun setupListeners() {
        // Back passes code 2 and confirm passes code 3 to LanguageClickAction.
        binding.back.safeClick(LanguageClickAction(this, 2))
        binding.confirm.safeClick(LanguageClickAction(this, 3))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.let { act ->
            act.window?.apply {
                statusBarColor = ColorResolver.resolve(requireContext(), R.color.colorSecondary)
            }
        }
    }

    /**
     * Initialised when the fragment object is built, from the saved "locale" (default "en"); it is
     * null if AppPreferences.prefs is not set up yet.
     */
    private var currentLocale: String? = AppPreferences.prefs?.getString("locale", "en")

    /** The language picked in the list, under the name LanguageCallback (kind 1) stores it by. */
    var selectedLocale: String?
        get() = currentLocale
        set(value) { currentLocale = value }

    /** Leaves the screen after the full-screen language ad (LanguageCallback): the confirm button's redirect. */
    fun navigateAway() = checkAndRedirect()

    override fun checkAndRedirect() {

        // Redirects are ignored until the delayed setup in onViewCreated sets isActive, and after
        // onDestroyView or a redirect clears it.
        if (isActive) {
            // On the main thread runOnUiThread runs the block at once, so isActive is false again
            // before any later call checks it.
            activity?.runOnUiThread {
                super.checkAndRedirect()
                isActive = false
            }
        }
    }

    fun openVpnActivity() {
        if (isActive) {
            context?.let { ctx ->
                val intent = Intent(ctx, VPNActivity::class.java).apply {
                    putExtra("SHOULD_START_FROM_MAIN", true)
                    // FIRST_TIME is true only when the screen was not opened from settings.
                    putExtra("FIRST_TIME", !isFromSettings)
                    // NEW_TASK with CLEAR_TASK ends the current task, so VPNActivity becomes the
                    // new root and back does not return here.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Created in the delayed step of onViewCreated. It is not cleared in onDestroyView, so a later
     * view of this same fragment reuses it.
     */
    private var nativeAdDialogManager: NativeAdDialogManager? = null
    private var isActive = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first so redirects and openVpnActivity calls that arrive after the view is gone
        // do nothing.
        isActive = false
        connectionViewModel.handleIntent(ScreenEvent(AdPlacement.LANGUAGES))
        bannerAdViewModel.handleIntent(DestroyBanner(BannerAdScreen.LANGUAGE))
    }


    override fun onPause() {
        super.onPause()

        // Users with premium keep whatever status bar color is already set.
        if(!AppConfig.isPremiumUser){
            activity?.let { act ->
                act.window?.apply {
                    statusBarColor = ColorResolver.resolve(act, R.color.semiTransparentBlack)
                }
            }
        }

    }
    override fun onResume() {
        super.onResume()

        if (!AppConfig.isPremiumUser) {
            activity?.let { act ->
                act.window?.decorView?.post {
                    act.window.statusBarColor = ColorResolver.resolve(act, R.color.colorSecondary)
                }
            }
        }
    }

    /** The app component's interstitial manager (LanguageAdRunnable shows the interstitial through it). */
    val interstitialAdsConfig: InterstitialAdsConfig
        get() = ((requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).provider23.get() as InterstitialAdsConfig

    /** The app component's full-screen native ad manager (LanguageAdRunnable, LanguageSaveAction). */
    val fullScreenNativeManager: NativeAdDialogManager
        get() = ((requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).provider26.get() as NativeAdDialogManager

    /** Whether leaving the screen goes through the interstitial rather than the full-screen native ad (LanguageAdRunnable, LanguageSaveAction); nothing here turns it on. */
    var showInterstitial: Boolean = false

    /** Set by LanguageAdRunnable (kind 0) while the view exists: the screen is to go on at its next resume. */
    var pendingResume: Boolean = false

    /** The screen's ad setup (LanguagePremiumPrompt, for users without premium); LanguageSaveAction kind 2. */
    fun loadAds() {
        // Uses the fragment's lifecycleScope rather than the view's, so the prompt is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch { LanguagePremiumPrompt(this@LanguageFragment)() }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val act = activity


        languageAdapter = if (act != null) {
            // Falls back to "en" both when no locale is saved and when preferences are not ready.
            val language = AppPreferences.prefs?.getString("locale", "en") ?: "en"
            LanguageAdapter(currentLang = language, activity = act) {
                // A tap saves the locale with isManual = false, marks the row as current and
                // redraws the whole list.
                languagesViewModel.setLocale(it.code, isManual = false)
                languageAdapter?.currentLang = it.code
                languageAdapter?.notifyDataSetChanged()
            }

        } else {
            null
        }

        languageAdapter?.let { adapter ->
            val languages = ArrayList(Languages.supportedLanguages())
            adapter.languages = languages
            try {
                // Move the saved language to the top of the list
                for ((index, lang) in languages.withIndex()) {
                    if (lang.code == AppPreferences.prefs?.getString("locale", "en")) {
                        adapter.selectedIndex = 0
                        val selectedItem = languages.removeAt(index)
                        languages.add(0, selectedItem)
                        break
                    }
                }
            } catch (e: Exception) {
            }

            adapter.notifyDataSetChanged()
        }






        binding.getLanguageLl.adapter = languageAdapter




        // The back button shows only when the screen was opened from settings; at first start the
        // only way forward is confirm.
        binding.back.visibility = if (isFromSettings) View.VISIBLE else View.GONE



        view.postDelayed({
            // Until these 350 ms pass, checkAndRedirect and openVpnActivity ignore calls,
            // including a LocaleSet that arrives early.
            isActive = true

            if (!AppConfig.isPremiumUser) {
                // A manager kept from an earlier view is pointed at the current nativeLayout, and
                // return skips creating a second one.
                if(nativeAdDialogManager!=null){
                    nativeAdDialogManager?.loadNativeAd(
                        lifecycle = lifecycle, nativeContainerLayout = binding.nativeLayout
                    )
                    return@postDelayed
                }

                activity?.let { host ->

                    val dialogBinding = NativeAdsDialogBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )

                    // Built once per fragment with the medium native type and the ad unit id from
                    // resources.
                    nativeAdDialogManager = NativeAdDialogManager(
                        activity = host,
                        dialogBinding = dialogBinding,
                        adUnitId = host.getString(R.string.ad_unit_id_native),
                        nativeAdType = NativeAdType.NATIVE_MEDIUM

                    )

                    nativeAdDialogManager?.loadNativeAd(
                        lifecycle = lifecycle, nativeContainerLayout = binding.nativeLayout
                    )

                }
            } else {
                // For premium users any manager is dropped, so a later view will not reuse it.
                nativeAdDialogManager = null
            }

        }, 350L)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED. Idle is ignored, and LocaleSet
            // leads to checkAndRedirect.
            languagesViewModel.state.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).collect { state ->

                (state as? LanguagesState)?.let { request: LanguagesState ->
                    when (request) {
                        LanguagesState.Idle -> {

                        }

                        LanguagesState.LocaleSet -> {
                            checkAndRedirect()
                        }
                    }
                }
            }

        }

        // A second collector on the same flow, so each LocaleSet state calls checkAndRedirect
        // twice; the first call's redirect clears isActive, so the second is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            languagesViewModel.state.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).collect { state ->

                (state as? LanguagesState)?.let { request: LanguagesState ->
                    when (request) {
                        LanguagesState.Idle -> {

                        }

                        LanguagesState.LocaleSet -> {
                            checkAndRedirect()
                        }
                    }
                }
            }
        }

        // Collects in the fragment's lifecycleScope rather than the view's, so it continues across
        // view recreation until the fragment is destroyed.
        this@LanguageFragment.lifecycleScope.launch {
            AppConfig.premiumUserFlow.collect { premiumUser ->
                if (premiumUser) {
                    withContext(Dispatchers.Main) {
                        // Only a true premium status dismisses the dialog, and the dismissal is
                        // switched to the main thread. A false status leaves the ad untouched.
                        nativeAdDialogManager?.dismissDialog()
                    }
                }
            }
        }

    }
}
