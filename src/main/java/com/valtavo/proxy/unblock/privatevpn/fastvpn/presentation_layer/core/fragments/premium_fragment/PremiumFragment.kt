/*
 * Runs the subscription screen. It picks a sublayout from the PremiumSource passed in the
 * arguments, wires the plan and buy clicks, and starts a purchase through the activity-scoped
 * BillingViewModel. For the splash-type sources, coroutine jobs and a countdown drive a loader
 * with a banner ad, then decide whether to show an interstitial or navigate on by checking
 * splashElapsedMillis against 1000 ms. selectPlan writes selectedOfferToken, and onBuyClicked
 * reads it together with selectedProduct and the three price strings. initViews and
 * handleBackPress branch on premiumSource, so it must be set from the arguments first. The
 * companion helpers take the fragment explicitly.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment

import ads.banner.events.DestroyBanner as DestroyAdEvent
import ads.banner.events.LoadBanner as LoadAdEvent
import ads.config.AdRequestConfig as AdActivityHolder
import ads.banner.screen.BannerAdScreen as AdPlacement
import banner.BannerAdViewModel as AdsViewModel
import app.analytics2.AnalyticsLogger as Analytics
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import callbacks.FragmentCallback
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.AppPreferences
import com.google.android.material.card.MaterialCardView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentPremiumBinding
import app.ui.binding.SettingsScreenBinding
import extensions.ViewExtensions
import app.giftbox.GiftBoxManager
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.activities.VPNActivity as ActivityHost
import interstitial.InterstitialAdsConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import results.AdResult as InterstitialPlacement
import app.premium.callbacks.ParcelableSettingsFirst as AccountSource
import app.premium.callbacks.ParcelableSettingsSecond as BannerDiscountSource
import app.premium.callbacks.PremiumStateObserver
import premium.BaseFragment
import app.premium.callbacks.FirstSuccessConnection as ConnectionSuccessSource
import app.premium.callbacks.NoPlan as DefaultSource
import app.premium.callbacks.HomePlan as ExitDialogSource
import app.premium.callbacks.ParcelableSettingsFourth as ExtraTimeSource
import premium.FirstLaunchJob
import app.premium.callbacks.May2026SplashFtuPlan as FirstTimeSource
import app.premium.callbacks.GiftboxPlan as GiftBoxSource
import app.premium.callbacks.MorePlan as MoreSource
import premium.ObserveBillingJob
import app.premium.callbacks.TrialHtmlLoader as PlanDescriptionJob
import app.premium.callbacks.LegalLinkSpan as PolicyClickableSpan
import app.premium.callbacks.ParcelableSettingsThird as PremiumButtonSource
import app.premium.callbacks.PremiumClickAction as PremiumClickListener
import app.premium.callbacks.PremiumDelayedTask as PremiumPostedAction
import app.premium.callbacks.PremiumSource
import premium.ReturningSplashJob
import app.premium.callbacks.SecondSessionPlan as SecondWeekSource
import premium.SecondWeekSplashJob
import app.premium.callbacks.ServerClick as ServerSource
import premium.SplashAdDismissCallback
import app.premium.callbacks.PremiumLifecycleCollector as SplashAdJob
import app.premium.callbacks.April2026ExperimentPlan as SplashReturningSource
import spans.ContextColorSpan
import span.TypefaceSpan as CustomTypefaceSpan
import app.splash.GlobalLayoutCallback as BannerLayoutListener
import app.splash.SplashCountdownTimer as PremiumCountDownTimer
import state.AppState
import app.ads.show.YandexBanner as YandexBannerState
import app.ads.show.AdHolder as YandexInterstitialState

/**
 * Hilt entry point, which is what lets interstitialAdsConfig be field-injected. The third type
 * argument matches getViewModel, which hands BaseFragment the activity-scoped billingViewModel.
 */
@AndroidEntryPoint
class PremiumFragment : BaseFragment<FragmentPremiumBinding, Any, BillingViewModel>() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance. It
     * owns the billing client that onViewCreated connects and onBuyClicked checks.
     */
    val billingViewModel: BillingViewModel by activityViewModels()

    /**
     * Scoped to this fragment. It receives the load event for the splash banner in
     * showSplashLoader and the destroy event in onDestroyView.
     */
    val adsViewModel: AdsViewModel by viewModels()

    /**
     * Set to true at the end of showSplashLoader. timerRunning reads and writes it under another
     * name.
     */
    var isSplashLoaderShown: Boolean = false

    /**
     * Only the SecondWeekSource branch starts a timer; onDestroyView cancels it, and the null-safe
     * call covers every other source.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * handleReturningNavigation and handleFtuNavigation compare this with 1000 ms: at 1500 they
     * may show the loader, at 500 they navigate away. onDestroyView resets it to 0.
     */
    var splashElapsedMillis: Long = 0

    /**
     * Countdown length in milliseconds (9000 ms, nine seconds) handed to PremiumCountDownTimer.
     */
    val timerDuration: Long = 9000
    /**
     * An empty string means that price is not loaded. onBuyClicked refuses to buy only when all
     * three are still empty.
     */
    var weeklyPrice: String = ""
    var monthlyPrice: String = ""
    var yearlyPrice: String = ""
    /**
     * Fallback when the argument is missing; it shows no extra sublayout and logs no buy-click
     * event.
     */
    var premiumSource: PremiumSource = DefaultSource
    /**
     * onBuyClicked needs both this and a non-empty selectedOfferToken; a token that matches none
     * of this product's offers still reaches the purchase with an empty base plan id.
     */
    var selectedProduct: ProductDetails? = null
    var selectedOfferToken: String = ""

    /**
     * The plan cards' clicks (PremiumClickAction) name the plan by its base-plan id; it selects
     * that base plan's offer of the selected product (selectedOfferToken), which onBuyClicked buys.
     */
    var planId: String
        get() = selectedProduct?.subscriptionOfferDetails?.firstOrNull { it.offerToken == selectedOfferToken }?.basePlanId ?: ""
        set(value) {
            // A null product or an id that matches no base plan leaves selectedOfferToken
            // unchanged.
            selectedProduct?.subscriptionOfferDetails?.firstOrNull { it.basePlanId == value }?.let { selectedOfferToken = it.offerToken }
        }

    /**
     * Whether the countdown still moves the screen on: the splash loader's flag, which the countdown reads and the ad
     * steps that cancel it clear.
     */
    var timerRunning: Boolean
        get() = isSplashLoaderShown
        set(value) { isSplashLoaderShown = value }

    /**
     * Only setupGiftBoxScreen assigns it, so reading it under any other source throws
     * UninitializedPropertyAccessException.
     */
    lateinit var giftBoxManager: GiftBoxManager

    /**
     * Injected by Hilt when the fragment attaches, so it is ready before any view callback uses
     * it.
     */
    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig

    /**
     * BaseFragment calls this, and onViewCreated and onBuyClicked use it, so all of them reach the
     * same activity-scoped instance.
     */
    override fun getViewModel(): BillingViewModel {
        return billingViewModel
    }

    override fun observeData() {
        // Launched in the fragment's lifecycleScope rather than the view's, so it lives until the
        // fragment itself is destroyed.
        lifecycleScope.launch(block = ObserveBillingJob(this, null))
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumBinding {
        // BaseFragment inflates the view through this constructor reference, which gives _binding
        // its value.
        return FragmentPremiumBinding::inflate
    }

    override fun initArguments() {
        // A null bundle or a missing key both fall back to DefaultSource.
        premiumSource = arguments?.getParcelable<PremiumSource>("premium_source") ?: DefaultSource
    }

    override fun initViews() {
        // Asserts that the view is already inflated; calling this before inflation throws.
        val binding = _binding!!
        // Each source reveals its own sublayout and wires its clicks; AccountSource and
        // DefaultSource show nothing beyond the base layout.
        when (val source = premiumSource) {
            is SplashReturningSource -> {
                Analytics.logEvent("splash_premium_returning")
                lifecycleScope.launch(block = ReturningSplashJob(this, null))
            }

            is FirstTimeSource -> {
                // Defaults to true and onDestroyView writes false, so FirstLaunchJob runs only
                // until the screen's view has been torn down once. AppPreferences.prefs must
                // already be set for the !! to pass.
                val isFirstTimeNewStrategy =
                    AppPreferences.prefs?.getBoolean("FIRST_TIME_NEW_STRATEGY", true)!!
                if (isFirstTimeNewStrategy) {
                    Analytics.logEvent("app_start_iap")
                    Analytics.logEvent("may_exp_spl_ftu_169")
                    lifecycleScope.launch(Dispatchers.Main, block = FirstLaunchJob(this, null))
                }
            }

            is SecondWeekSource -> {
                Analytics.logEvent("splash_2nd_wk_166")
                // start() returns the timer itself, so the field keeps it for cancellation in
                // onDestroyView.
                countDownTimer = PremiumCountDownTimer(this, timerDuration).start()

                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = SecondWeekSplashJob(this, null)
                )

            }

            is ExitDialogSource -> {
                // Only the views are shown here; onViewCreated wires this layout's buy button
                // (code 4) and close image (code 5).
                binding.exitDialogLayout.apply {
                    Analytics.logEvent("IAP_Exit_dialog_148_weekly_plan")
                    com.bumptech.glide.ViewExtensions.show(root)
                    com.bumptech.glide.ViewExtensions.show(imgSubClose)
                    com.bumptech.glide.ViewExtensions.show(yearlyTrialC)
                }
            }

            is ConnectionSuccessSource -> {
                Analytics.logEvent("iap_first_success_connection_screen")
                // The close, buy, monthly and yearly views each get their own action code for
                // PremiumClickListener.
                binding.connectionSuccessLayout.apply {
                    com.bumptech.glide.ViewExtensions.show(root)
                    ViewExtensions.onClick(imgSubClose, PremiumClickListener(this@PremiumFragment, 27))
                    ViewExtensions.onClick(btnBuy, PremiumClickListener(this@PremiumFragment, 28))
                    ViewExtensions.onClick(monthly, PremiumClickListener(this@PremiumFragment, 29))
                    ViewExtensions.onClick(yearly, PremiumClickListener(this@PremiumFragment, 0))
                }
            }

            is PremiumButtonSource -> {
                // The three plan-screen sources share one layout and differ only in the analytics
                // tag logged.
                setupPremiumPlansScreen("premium_button_screen")
            }

            is AccountSource -> {
            }

            is MoreSource -> {
                setupPremiumPlansScreen("more_iap_screen")
            }

            is ExtraTimeSource -> {
                setupPremiumPlansScreen("extra_time_premium_screen")
            }

            is GiftBoxSource -> {
                // Both gift-box-style sources share the gift box layout and cooldown handling, and
                // onResume gives both the gift-box window background.
                setupGiftBoxScreen("gift_box_premium_screen")
            }

            is BannerDiscountSource -> {
                setupGiftBoxScreen("banner_discount_premium_screen")
            }

            is DefaultSource -> {
            }

            is ServerSource -> {

                // Loaded into imgFlag, but only in the variant-4 layout.
                val flag = source.serverFlag
                Analytics.logEvent("iap_premium_server_screen")

                // Variant 4 shows the flag layout, and variants 1 or 2 show the plain server
                // layout. Any other value logs the event but reveals neither sublayout.
                val serverScreenVariant = AppState.serverScreenVariant
                if (serverScreenVariant == 4L) {
                    binding.serverFlagLayout.apply {
                        com.bumptech.glide.ViewExtensions.show(root)
                        com.bumptech.glide.ViewExtensions.loadImage(flag, imgFlag)
                        ViewExtensions.onClick(btnBuy, PremiumClickListener(this@PremiumFragment, 7))
                        ViewExtensions.onClick(monthly, PremiumClickListener(this@PremiumFragment, 8))
                        ViewExtensions.onClick(yearly, PremiumClickListener(this@PremiumFragment, 9))
                    }
                } else if (serverScreenVariant == 1L || serverScreenVariant == 2L) {
                    binding.serverLayout.apply {
                        com.bumptech.glide.ViewExtensions.show(root)
                        ViewExtensions.onClick(btnBuy, PremiumClickListener(this@PremiumFragment, 10))
                        ViewExtensions.onClick(monthly, PremiumClickListener(this@PremiumFragment, 11))
                        ViewExtensions.onClick(yearly, PremiumClickListener(this@PremiumFragment, 12))
                    }
                }
            }
        }

        // The callback is registered only while the fragment is attached. The cast requires the
        // host context to be ActivityHost; any other host throws ClassCastException.
        val context = context
        if (context != null) {
            AppState.premiumCallback = FragmentCallback(16, this, context as ActivityHost)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView sets this back to false, so it marks the span during which the screen's
        // view exists.
        AppState.isPremiumScreenOpen = true
        // Connecting here lets the client become ready before the user taps buy; onBuyClicked
        // reconnects if it is still not ready.
        getViewModel().connectBillingClient()
        val binding = _binding!!
        // The main close image and the two splash layouts' close images each get a distinct action
        // code.
        ViewExtensions.onClick(binding.imgSubClose, PremiumClickListener(this, 1))
        ViewExtensions.onClick(binding.splashOfferLayout.imgSubClose, PremiumClickListener(this, 2))
        ViewExtensions.onClick(binding.splashTrialLayout.imgSubClose, PremiumClickListener(this, 3))
        ViewExtensions.onClick(binding.exitDialogLayout.btnBuy, PremiumClickListener(this, 4))

        // These five close images share action code 5 and use onPressClick rather than onClick.
        val imageNavigationList = listOf(
            binding.serverFlagLayout.imgSubClose,
            binding.serverLayout.imgSubClose,
            binding.premiumPlansLayout.imgSubClose,
            binding.giftBoxLayout.imgSubClose, binding.exitDialogLayout.imgSubClose
        )

        imageNavigationList.forEach {
            ViewExtensions.onPressClick(it, PremiumClickListener(this, 5))
        }

        // The buy buttons of the splash and extra plan layouts share action code 6; the other
        // layouts wire their buy buttons in initViews with their own codes.
        val buttonOnClickList = listOf(
            binding.splashTrialLayout.btnBuy, binding.splashOfferLayout.btnBuy,
            binding.splashPlanLayout.btnBuy, binding.morePlansLayout.btnBuy, binding.extraPlansLayout.btnBuy
        )
        buttonOnClickList.forEach {
            ViewExtensions.onPressClick(it, PremiumClickListener(this, 6))
        }
    }

    /**
     * The three splash sources swallow back presses, so the user leaves only through the screen's
     * own flow. Connection success goes on to the success screen with its bundle.
     */
    override fun handleBackPress() {
        when (premiumSource) {
            is SplashReturningSource, is FirstTimeSource, is SecondWeekSource -> {}
            is ConnectionSuccessSource -> navigateAfterConnectionSuccess()
            else -> super.handleBackPress()
        }
    }

    override fun onDestroyView() {
        // The splash banner is destroyed only while the loader animation is visible, that is, when
        // showSplashLoader has loaded it.
        if (isAdded && _binding != null) {
            val loader = _binding!!.splashLoaderLayout
            loader.lottieSplashLoader.cancelAnimation()
            if (loader.lottieSplashLoader.visibility == View.VISIBLE) {
                // Any exception from the ad view model is swallowed so the teardown below still
                // runs.
                runCatching {
                    adsViewModel.handleIntent(DestroyAdEvent(AdPlacement.SPLASH))
                }
            }
        }
        super.onDestroyView()
        AppState.isPremiumScreenOpen = false
        // Writing true here means the next navigateNext goes to mainFragment instead of
        // languageFragment.
        AppPreferences.prefs!!.edit {
            putBoolean("language_activity_shown", true)
        }
        // Makes the first-time strategy in initViews run at most until the first teardown of this
        // view.
        AppPreferences.prefs!!.edit {
            putBoolean("FIRST_TIME_NEW_STRATEGY", false)
        }
        // Stops the countdown so it cannot tick after the view is gone; the elapsed time resets so
        // the next view starts from zero.
        countDownTimer?.cancel()
        splashElapsedMillis = 0L
        // Restores the main background with a transparent navigation bar, undoing the black bar
        // set in onResume.
        setWindowBackground(R.drawable.bg_window_main, android.R.color.transparent)
    }

    /**
     * The loader animation is paused and hidden only while the loader layout is visible; onResume
     * reverses both steps.
     */
    override fun onPause() {
        super.onPause()
        if (isAdded && _binding != null) {
            val loader = _binding!!.splashLoaderLayout
            if (loader.root.visibility == View.VISIBLE) {
                loader.lottieSplashLoader.pauseAnimation()
                com.bumptech.glide.ViewExtensions.hide(loader.lottieSplashLoader)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val source = premiumSource
        // The gift box and banner discount sources get the gift-box window drawable; every other
        // source gets the main one. The navigation bar turns black while the screen is resumed.
        setWindowBackground(
            if (source !is GiftBoxSource && source !is BannerDiscountSource) R.drawable.bg_window_main else R.drawable.bg_window_gift_box,
            android.R.color.black
        )
        if (isAdded && _binding != null) {
            val loader = _binding!!.splashLoaderLayout
            if (loader.root.visibility == View.VISIBLE) {
                com.bumptech.glide.ViewExtensions.show(loader.lottieSplashLoader)
                loader.lottieSplashLoader.resumeAnimation()
                // Resuming within the first second re-runs the ad decision. For example, at 800 ms
                // handleReturningNavigation cannot take its loader branch (that needs more than
                // 1000), so it either posts the ready ad or goes home.
                if (splashElapsedMillis <= 1000L) {
                    handleReturningNavigation()
                }
            }
        }
    }

    /**
     * The flag defaults to false, so the language screen comes first until onDestroyView records
     * it as shown.
     */
    fun navigateNext() {
        val isLanguageActivityShown =
            AppPreferences.prefs?.getBoolean("language_activity_shown", false)!!

        if (!isLanguageActivityShown) {
            ViewExtensions.navigateTo(this, R.id.premium_fragment, R.id.languageFragment, null)
            return
        }
        ViewExtensions.navigateTo(this, R.id.premium_fragment, R.id.mainFragment, null)
    }

    /** Goes on once an interstitial shown over this screen is closed or not shown (app.adapter.DelegatingHolder), as premium.SplashAdDismissCallback does. */
    fun proceed() {
        navigateNext()
    }

    /**
     * Goes to the main screen and skips the language check.
     */
    fun navigateHome() {
        ViewExtensions.navigateTo(this, R.id.premium_fragment, R.id.mainFragment, null)
    }


    /**
     * The guards run in order: network, billing readiness, selected offer, loaded prices. The
     * first one that fails shows a toast and stops, before any analytics is logged.
     */
    fun onBuyClicked() {
        if (!com.bumptech.glide.ViewExtensions.isConnected(requireContext())) {
            com.bumptech.glide.ViewExtensions.showToast(requireContext(), getString(R.string.signal_error))
            return
        }

        // A client that is not ready triggers a reconnect.
        if (!getViewModel().billingClient.isReady) {
            // Starts a fresh connection so a later tap can succeed; this tap still ends with a
            // toast.
            getViewModel().connectBillingClient()
            com.bumptech.glide.ViewExtensions.showToast(requireActivity(), getString(R.string.no_internet))
            return
        }

        if (selectedProduct == null || selectedOfferToken.isEmpty()) {
            com.bumptech.glide.ViewExtensions.showToast(requireActivity(), "Unable to load billing,Try again!")
            return
        }

        // Example: weekly "", monthly "" and yearly "" block the buy, while a single loaded price
        // lets it through.
        if (yearlyPrice == "" && monthlyPrice == "" && weeklyPrice == "") {
            com.bumptech.glide.ViewExtensions.showToast(requireActivity(), "Unable to load prices,Try again")
            return
        }

        // Logs one click event per source; SecondWeekSource, ExitDialogSource,
        // ConnectionSuccessSource and DefaultSource fall into else and log nothing.
        when (premiumSource) {
            is FirstTimeSource -> Analytics.logEvent("iap_ftu_cta_click")
            is SplashReturningSource -> Analytics.logEvent("splash_premium_click")
            is PremiumButtonSource -> Analytics.logEvent("button_premium_click")
            is AccountSource -> Analytics.logEvent("account_premium_click")
            is MoreSource -> Analytics.logEvent("from_more_click")
            is ServerSource -> Analytics.logEvent("server_premium_click")
            is ExtraTimeSource -> Analytics.logEvent("extra_time_premium_click")
            is GiftBoxSource -> Analytics.logEvent("gift_box_premium_click")
            is BannerDiscountSource -> Analytics.logEvent("banner_discount_premium_click")
            else -> {}
        }

        // The base plan of the offer chosen in selectPlan is passed with the product, so the
        // purchase matches the plan the user highlighted.
        selectedProduct?.let { p ->
            val basePlanId = p.subscriptionOfferDetails?.firstOrNull { it.offerToken == selectedOfferToken }?.basePlanId
            // An empty base plan id is passed when the token matches none of the product's offers.
            getViewModel().launchPurchaseFlow(p, requireActivity(), basePlanId ?: "")
        }
    }

    fun showSplashLoader() {
        // Returns early when the view is gone, since every step below touches the binding.
        if (!isAdded || _binding == null) return
        val binding = _binding!!

        // SplashAdJob runs only for users who are neither premium nor flagged isRussian.
        if (!AppPreferences.prefs?.getBoolean("premium_user", false)!! &&
            AppPreferences.prefs?.getBoolean("isRussian", false) != true
        ) {
            viewLifecycleOwner.lifecycleScope.launch { SplashAdJob(this@PremiumFragment).run() }
        }

        // Premium users get the loader without any banner; both ad containers are hidden.
        if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
            if (isAdded && _binding != null) {
                _binding!!.splashLoaderLayout.apply {
                    com.bumptech.glide.ViewExtensions.hide(adFrame)
                    com.bumptech.glide.ViewExtensions.hide(yandexBanner)
                }
            }

        } else {
            val activity = activity
            if (activity != null && isAdded && _binding != null) {

                // isRussian users get the YandexBanner path: a load observer plus a global layout
                // listener on the banner view. Everyone else loads the SPLASH banner through
                // adsViewModel.
                if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                    YandexBannerState.onLoaded = PremiumStateObserver(0, this)
                    // Failures while adding the layout listener are swallowed, so the loader still
                    // shows.
                    runCatching {
                        _binding!!.splashLoaderLayout.yandexBanner.viewTreeObserver.addOnGlobalLayoutListener(
                            BannerLayoutListener(this, this, activity, 1)
                        )
                    }

                } else {
                    val adHolder = AdActivityHolder(activity)
                    adsViewModel.handleIntent(LoadAdEvent(adHolder, AdPlacement.SPLASH))
                }
            }
        }
        // Set before the loader appears, so the countdown and ad steps see the loader as running.
        isSplashLoaderShown = true

        // The three splash offer layouts are hidden so only the loader and its animation remain on
        // screen.
        binding.apply {
            com.bumptech.glide.ViewExtensions.hide(splashPlanLayout.root)
            com.bumptech.glide.ViewExtensions.hide(splashOfferLayout.root)
            com.bumptech.glide.ViewExtensions.hide(splashTrialLayout.root)
            com.bumptech.glide.ViewExtensions.show(splashLoaderLayout.root)
            com.bumptech.glide.ViewExtensions.show(splashLoaderLayout.lottieSplashLoader)
            splashLoaderLayout.lottieSplashLoader.playAnimation()
        }
    }

    /**
     * Same decision for both ad stacks. If an ad is ready, an action is posted to the view
     * (nothing happens if the view is null). If no ad is ready, nothing is loading and more than
     * 1000 ms have passed, the loader shows. Otherwise the user goes home. Example: no ad,
     * loading, 1500 ms leads to navigateHome.
     */
    fun handleReturningNavigation() {
        if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
            if (YandexInterstitialState.interstitialAd == null) {
                if (!YandexInterstitialState.isLoading && splashElapsedMillis > 1000L) {
                    showSplashLoader()
                } else navigateHome()
            } else {
                val view = view
                view?.post(PremiumPostedAction(this, 0))
            }
        } else {
            if (!interstitialAdsConfig.isAdLoaded(InterstitialPlacement.SPLASH_RETURNING)) {
                if (!interstitialAdsConfig.isLoading(InterstitialPlacement.SPLASH_RETURNING) && splashElapsedMillis > 1000L) {
                    showSplashLoader()
                } else navigateHome()
            } else {
                val view = view
                view?.post(PremiumPostedAction(this, 1))
            }
        }
    }

    fun navigateAfterConnectionSuccess() {
        // The safe cast leaves state null for any other source, so the ad flag becomes false.
        val state = premiumSource as? ConnectionSuccessSource

        val isOngoing = state?.showConnectionAd ?: false
        val bundle = Bundle().apply {
            // Passes on the source's showConnectionAd flag; SHOULD_SHOW_RATING is set to true on
            // every call.
            putBoolean("connection_success_ad", isOngoing)
            putBoolean("SHOULD_SHOW_RATING", true)
        }

        ViewExtensions.navigateTo(this, R.id.premium_fragment, R.id.successConnectionFragment, bundle)

    }


    /**
     * Requires a live binding. The buy, monthly and yearly views get action codes 17, 24 and 26.
     */
    fun setupPremiumPlansScreen(screenTag: String) {
        Analytics.logEvent(screenTag)
        _binding!!.premiumPlansLayout.apply {
            com.bumptech.glide.ViewExtensions.show(root)
            ViewExtensions.onClick(btnBuy, PremiumClickListener(this@PremiumFragment, 17))
            ViewExtensions.onClick(monthly, PremiumClickListener(this@PremiumFragment, 24))
            ViewExtensions.onClick(yearly, PremiumClickListener(this@PremiumFragment, 26))
        }
    }

    fun setupGiftBoxScreen(screenTag: String) {
        Analytics.logEvent(screenTag)

        // A new manager is built on each call and stored in the field that PremiumClickListener
        // callbacks may read.
        giftBoxManager = GiftBoxManager(requireContext())
        val lastGiftBoxTime = giftBoxManager.sharedPreferences.getLong(giftBoxManager.startTimeKey, 0L)

        // Check and apply gift box cooldown
        if (System.currentTimeMillis() - lastGiftBoxTime >= giftBoxManager.cooldownMillis) {
            giftBoxManager.sharedPreferences.edit {
                remove(giftBoxManager.startTimeKey)
                remove(giftBoxManager.claimedKey)
            }
        }

        // Initialize gift box if eligible
        val canPurchase = giftBoxManager.isEligible()
        if (canPurchase) {
            // A start time of 0 (missing or just cleared) starts a new timer; an existing start is
            // kept so the running countdown continues.
            val isReset = giftBoxManager.sharedPreferences.getLong(giftBoxManager.startTimeKey, 0L) == 0L
            if (isReset) giftBoxManager.startTimer()
        }

        _binding!!.giftBoxLayout.apply {
            com.bumptech.glide.ViewExtensions.show(root)

            // Any failure here, including a missing font, is swallowed and the description keeps
            // its layout text.
            try {
                val originalText = getString(R.string.gift_box_screen_desc)
                val spannableText = SpannableString(originalText)
                val spanText = getString(R.string.free)

                // If the word is absent, start is -1 and no spans are set; the unstyled text is
                // still assigned.
                val start = originalText.indexOf(spanText)
                val end = start + spanText.length

                if (start != -1) {
                    // The found word is drawn bold, at 0.6 times the surrounding size, and in the
                    // colour from ContextColorSpan.
                    val typeface = ResourcesCompat.getFont(requireContext(), R.font.jost_bold)!!
                    spannableText.setSpan(
                        CustomTypefaceSpan(typeface),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableText.setSpan(
                        RelativeSizeSpan(0.6f),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableText.setSpan(
                        ContextColorSpan(requireContext()),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvDescription.text = spannableText
            } catch (e: Exception) {
            }

            ViewExtensions.onClick(btnBuy, PremiumClickListener(this@PremiumFragment, 13))
            ViewExtensions.onClick(monthlyLayout, PremiumClickListener(this@PremiumFragment, 14))
            ViewExtensions.onClick(yearlyLayout, PremiumClickListener(this@PremiumFragment, 15))
        }
    }

    /**
     * bars is a drawable resource for the window background and color is a colour resource for the
     * navigation bar; the status bar is always made transparent. Nothing happens without an
     * activity or window.
     */
    fun setWindowBackground(bars: Int, color: Int) {
        activity?.let { activity ->
            activity.window?.let { window ->
                val background = ContextCompat.getDrawable(activity, bars)

                // The window must draw its system bar backgrounds for the status and navigation
                // bar colours below to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // color of the status bar
                window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)

                // color of the navigation bar
                window.navigationBarColor = ContextCompat.getColor(activity, color)

                // window background
                window.setBackgroundDrawable(background)
            }
        }
    }

    companion object {

        /**
         * Throws if called before the view is created or after it is destroyed.
         */
        @JvmStatic
        fun requireBinding(fragment: PremiumFragment): FragmentPremiumBinding =
            fragment._binding!!

        /** The binding as the premium layout variant whose price views the offer callbacks fill. */
        @JvmStatic
        fun settingsBinding(fragment: PremiumFragment): SettingsScreenBinding =
            fragment.binding as SettingsScreenBinding

        /**
         * Returns the first offer whose first pricing phase has the given ISO 8601 period, such as
         * "P1W" or "P1M". A product without offers gives null.
         */
        @JvmStatic
        fun findOfferByBillingPeriod(
            fragment: PremiumFragment,
            p: ProductDetails,
            billingPeriod: String
        ): ProductDetails.SubscriptionOfferDetails? {
            val offers = p.subscriptionOfferDetails ?: return null
            return offers.find { offerDetails ->
                offerDetails.pricingPhases.pricingPhaseList[0].billingPeriod == billingPeriod
            }
        }

        @JvmStatic
        fun setupPolicyText(fragment: PremiumFragment, textTV: TextView) {
            // Both link words come from resources and are substituted into legal_document before
            // the HTML is parsed.
            try {
                val policy = fragment.getString(R.string.privacy_policy)
                val terms = fragment.getString(R.string.terms_and_conditions)

                val spanned = HtmlCompat.fromHtml(
                    fragment.getString(R.string.legal_document, policy, terms),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                val spannableString = SpannableString(spanned)

                val policyClickableSpan = PolicyClickableSpan(fragment, textTV, 0)
                val termsClickableSpan = PolicyClickableSpan(fragment, textTV, 1)

                // Find the index of the text segments
                val policyStartIndex = spanned.indexOf(policy)
                // Spans use an exclusive end, so the end index is start plus length.
                val policyEndIndex = policyStartIndex + policy.length

                // Searching from the policy's end finds the terms word after the policy even if
                // the two strings overlap. If either word is missing, setSpan gets -1 and throws,
                // which sends control to the fallback.
                val termsStartIndex = spanned.indexOf(terms, policyEndIndex)
                val termsEndIndex = termsStartIndex + terms.length

                // Apply the spans
                spannableString.setSpan(
                    policyClickableSpan,
                    policyStartIndex, policyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    termsClickableSpan,
                    termsStartIndex, termsEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textTV.text = spannableString
                // LinkMovementMethod is what routes taps on the text to the two clickable spans.
                textTV.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
                // The fallback shows the plain parsed text without spans and makes the whole view
                // clickable with action code 18, but only while the view is alive.
                if (fragment.isAdded && fragment._binding != null) {
                    runCatching {
                        val spanned = HtmlCompat.fromHtml(
                            fragment.getString(
                                R.string.legal_document,
                                fragment.getString(R.string.privacy_policy),
                                fragment.getString(R.string.terms_and_conditions)
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        textTV.text = spanned
                    }
                    ViewExtensions.onClick(textTV, PremiumClickListener(fragment, 18))
                }
            }
        }

        @JvmStatic
        fun handleFtuNavigation(fragment: PremiumFragment) {
            // isRussian path: a ready ad is posted with action code 3. If no ad is loading and
            // more than 1000 ms have passed, the loader shows. Otherwise navigateNext runs.
            if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                if (YandexInterstitialState.interstitialAd != null) {
                    val view = fragment.view
                    view?.post(PremiumPostedAction(fragment, 3))
                    return
                }
                if (!YandexInterstitialState.isLoading && fragment.splashElapsedMillis > 1000L) {
                    fragment.showSplashLoader()
                    return
                }
                fragment.navigateNext()
                return
            }
            // The other ad stack has no loader branch: it shows the SPLASH_FTU interstitial if one
            // is loaded, and otherwise navigates on at once.
            val placement = InterstitialPlacement.SPLASH_FTU
            if (fragment.interstitialAdsConfig.isAdLoaded(placement)) {
                // Marked before showAd so other code sees an interstitial in progress;
                // SplashAdDismissCallback continues the flow when it closes.
                AppState.isInterstitialShowing = true
                fragment.interstitialAdsConfig.showAd(
                    fragment.requireActivity(),
                    placement,
                    SplashAdDismissCallback(fragment, 0)
                )
                return
            }
            fragment.navigateNext()
        }

        @JvmStatic
        fun selectBestOffer(fragment: PremiumFragment, p: ProductDetails): ProductDetails.SubscriptionOfferDetails? {

            // A product with no offers gives null here rather than a default offer.
            val offers = p.subscriptionOfferDetails ?: emptyList()
            if (offers.isEmpty()) return null

            val candidates =
                if ("weekly-freetrial".isBlank()) {
                    offers
                } else {
                    offers.filter { it.basePlanId == "weekly-freetrial" }
                }
            // When no offer has the weekly-freetrial base plan, the product's first offer is
            // returned. Among matches, the one with the most phases priced above zero wins, and
            // maxByOrNull keeps the first of any tie.
            if (candidates.isEmpty()) return offers.first()

            // Prefer the offer with the most paid pricing phases
            return candidates.maxByOrNull { offer ->
                offer.pricingPhases.pricingPhaseList.count { it.priceAmountMicros > 0 }
            } ?: candidates.first()

        }

        /**
         * Highlights the chosen card, resets the others and records the offer token for
         * onBuyClicked. selectedProduct is left as it is.
         */
        @JvmStatic
        fun selectPlan(
            fragment: PremiumFragment,
            selectedCard: MaterialCardView,
            unselectedCard1: MaterialCardView?,
            unselectedCard2: MaterialCardView?,
            selectedStrokeColor: Int,
            unselectedStrokeColor: Int,
            selectedBackgroundColor: Int,
            offerToken: String,
            option: String,
            descriptionText: TextView,
        ) {
            selectedCard.setStrokeColor(selectedStrokeColor)
            selectedCard.setCardBackgroundColor(selectedBackgroundColor)
            // A null card is skipped, so a layout with only two cards can pass one null.
            listOf(unselectedCard1, unselectedCard2).forEach {
                it?.apply {
                    setStrokeColor(unselectedStrokeColor)
                    setCardBackgroundColor(Color.TRANSPARENT)
                }
            }
            // This token is what onBuyClicked and the planId getter match against the product's
            // offers.
            fragment.selectedOfferToken = offerToken
            // The description job runs on the IO dispatcher in the fragment's lifecycleScope, and
            // each selection launches a new job.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                PlanDescriptionJob(fragment, option, descriptionText).run()
            }
        }

    }

}
