/*
 * Runs the launch screen. On view creation it logs analytics, adds the package name to the
 * "disabled_app" preference set, marks the splash active in AppConfig and calls startPremiumFlow,
 * which asks SplashViewModel to check the country and proceed. The view model's events, collected
 * in onViewReady, lead to privacy consent, a timed countdown, the premium flow or openMainFlowAlt.
 * Most of these entry points check connectivity first; when offline they set
 * AppConfig.isNoInternetDialogShown and show a retry dialog wired to numbered SplashFragmentAction
 * callbacks. The countdownTimer is cancelled through stopTimer before navigating, and
 * isPremiumHandled lets startFlowWith post its runnable once until onResumeAction clears it.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment

import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.show.AdHolder
import app.ads.show.BannerAds
import appstate.AppConfig
import banner.BannerAdViewModel
import app.ui.BaseViewModel
import app.billing.BillingViewModel
import binding.BindingInflater
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.connect.ConnectViewModel
import banner.BannerAdViewModel as ConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SplashBinding
import destinations.PremiumDestination
import destinations.SplashDestination
import ads.banner.events.LoadBanner
import extensions.safeClick
import extensions.safeNavigate
import flows.collectWhenStarted
import interstitial.InterstitialAdsConfig
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lambdas.ActivityAction
import ads.config.AdRequestConfig
import ads.nativedialog.NativeAdDialogManager
import navigation.NavArgs
import results.AdResult
import app.common.RepeatOnLifecycleHelper
import app.flags.FeatureFlags
import placements.AdPlacement
import ads.banner.screen.BannerAdScreen
import app.splash.BaseHiltFragment
import app.splash.DeferredRunnable
import app.splash.FragmentSplashBindingInflater
import app.splash.GlobalLayoutCallback
import app.splash.LinkSpan
import splash.ProServerExperimentPlan
import app.splash.SplashCountdownTimer
import splash.SplashEvent
import app.splash.SplashFragmentAction
import app.splash.SplashIntent
import app.splash.SplashNavigationTask
import app.splash.SplashPremiumCallback
import app.splash.SplashRunnable
import app.splash.SplashTimeoutAction
import app.splash.SplashViewModel
import app.proto.AppUtils

/**
 * The deprecation suppression covers the single-argument Html.fromHtml overload used in
 * setupPrivacyText.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class SplashFragment :
    BaseHiltFragment<SplashBinding, ProServerExperimentPlan, SplashViewModel>() {

    /**
     * Fragment-scoped; getViewModel hands it to the base class, and onViewReady collects its
     * eventFlow.
     */
    val splashViewModel: SplashViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = splashViewModel

    /**
     * Guard for startFlowWith: compareAndSet lets only the first call through. It is cleared on
     * every resume, and also when startFlowWith finds no view.
     */
    val isPremiumHandled = AtomicBoolean(false)

    // Set by the first posted navigation runnable (ActionRunnable type 0), so only one navigates.
    val navigationStarted = AtomicBoolean(false)

    /**
     * The flow is only re-run when no ad and no no-internet dialog is up and consent was recorded
     * earlier.
     */
    override fun onResumeAction() {
        isPremiumHandled.set(false)

        if (!AppConfig.isAdShowing && !AppConfig.isNoInternetDialogShown && !isPremiumHandled.get()) {
            // The !! throws a NullPointerException if AppPreferences.prefs is null; every other !!
            // preference read in this class behaves the same way.
            val isPrivacyPolicyShown =
                AppPreferences.prefs?.getBoolean(
                    "is_privacy_policy_shown",
                    false
                )!!

            if (isPrivacyPolicyShown) {
                val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!

                if (isPremium) {
                    // Premium users skip the splash ad path, and SplashTimeoutAction receives
                    // true.
                    ViewExtensions.runOnFragment(this, SplashTimeoutAction(0, this, true))
                } else if (!AppConfig.isSplashAdShown) {
                    val hostActivity = activity
                    if (hostActivity != null) {
                        // The runnable is queued on the view's message queue, so it runs after the
                        // current callback; nothing is posted when the view is null.
                        view?.post(DeferredRunnable(1, this, hostActivity, true))
                    }
                    ViewExtensions.runOnFragment(this, SplashTimeoutAction(0, this, false))
                }
            }
        }

        // The loader is only resumed if it is visible, which mirrors the pause in onPause.
        if (isAdded && binding != null) {
            val lottieSplashLoader = binding!!.lottieSplashLoader
            if (lottieSplashLoader.visibility == View.VISIBLE) {
                lottieSplashLoader.resumeAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAdded && binding != null) {
            val splashBinding = binding!!
            if (splashBinding.lottieSplashLoader.visibility == View.VISIBLE) {
                splashBinding.lottieSplashLoader.pauseAnimation()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateScreenState(3)
    }

    override fun onDestroyView() {
        if (isAdded && binding != null) {
            binding!!.lottieSplashLoader.cancelAnimation()
        }
        // Cleared here as well as in onDestroy, so the flag is false as soon as the view is gone,
        // even if the fragment instance lives on.
        AppConfig.isSplashActive = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        updateScreenState(0)
        // Cancelling the timer stops later ticks from calling into a destroyed fragment.
        stopTimer()
        AppConfig.isSplashActive = false
        // Resetting lets the next splash instance's onResumeAction post its DeferredRunnable
        // again.
        AppConfig.isSplashAdShown = false
    }

    /**
     * Cancelled by startFlowWith before it posts its runnable.
     */
    var job: Job? = null
    /**
     * The running SplashCountdownTimer, or null; stopTimer cancels it and clears it.
     */
    var countdownTimer: CountDownTimer? = null
    var isTimerFinished = false
    // Set by the splash countdown (StartupCountdown) once it navigated.
    var hasNavigated = false
    /**
     * Activity-scoped, so other fragments in the same host activity share this instance.
     */
    val billingViewModel: BillingViewModel by activityViewModels()
    val connectViewModel: ConnectViewModel by activityViewModels()

    val bannerViewModel: BannerAdViewModel by viewModels()

    /**
     * The alias names the same BannerAdViewModel class, and viewModels() keys by class by default,
     * so this delegate and bannerViewModel resolve to one instance.
     */
    val connectionViewModel: ConnectionViewModel by viewModels()

    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig

    @Inject
    lateinit var fullScreenNativeManager: NativeAdDialogManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "app_start" is logged only before consent has been recorded, which is normally the first
        // launch.
        val isPrivacyPolicyShown = AppPreferences.prefs?.getBoolean("is_privacy_policy_shown", false)
        if (!isPrivacyPolicyShown!!) {
            AnalyticsLogger.logEvent(
                "app_start"
            )
        }
        AnalyticsLogger.logEvent("splash_screen")

        activity?.run {
            // The package name is added once. The !! throws if getDisabledApps returns null, and
            // the set is written back as a new copy.
            if (!(AppPreferences.getDisabledApps()?.contains(packageName))!!) {
                val disabledApps = AppPreferences.getDisabledApps()
                disabledApps?.add(packageName)
                val appSet: Set<String> = disabledApps?.toMutableSet()!!
                AppPreferences.prefs?.edit()?.run {
                    putStringSet("disabled_app", appSet)
                    apply()
                }
            }
        }

        AppConfig.isSplashActive = true
        AppConfig.isSplashOpened = true
        // Starting here ties the flow to view creation; when offline, the retry dialog callbacks
        // take over.
        startPremiumFlow()

        val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)
        // The full-screen native ad is preloaded only for non-premium users without "isRussian".
        // It runs in the view lifecycle scope, so it is cancelled with the view.
        if (!isPremium!! && AppPreferences.prefs?.getBoolean("isRussian", false) != true) {
            viewLifecycleOwner.lifecycleScope.launch {
                fullScreenNativeManager.preload(AdPlacement.FULL_SCREEN_SPLASH)
            }
        }
    }

    // Navigates to the next screen unless the user is from Iran or Russia.
    fun navigateToDestination(destination: SplashDestination) {
        // When allowed, navigation always goes from splash_fragment to premium_fragment with the
        // destination packed into the bundle.
        if (AppPreferences.prefs?.getBoolean("isFromIran", false) != true &&
            AppPreferences.prefs?.getBoolean("isRussian", false) != true
        ) {
            if (destination is PremiumDestination) {
                // Only a PremiumDestination triggers the e_2.r call with the IS_SPLASH_PREMIUM key
                // and the current time.
                com.mbridge.msdk.advanced.manager.e_2.r(AppPreferences.prefs, "IS_SPLASH_PREMIUM", System.currentTimeMillis())
            }
            // The timer is stopped first so a pending tick cannot post a second navigation.
            stopTimer()
            safeNavigate(R.id.splash_fragment, R.id.premium_fragment, NavArgs.toBundle(destination))
        }
    }

    /**
     * Turns the two legal titles inside the rendered HTML into tappable spans, then shows the
     * privacy container.
     */
    fun setupPrivacyText() {
        val splashBinding = binding!!
        try {
            binding!!.txtPrivacyPolicy.apply {
                val privacyPolicyText = getString(R.string.privacy_policy)
                val termsText = getString(R.string.term_of_use)
                val spanned: Spanned =
                    Html.fromHtml(getString(R.string.legal_document, privacyPolicyText, termsText))
                val spannable2 = SpannableString(spanned)

                val privacyClick = LinkSpan(this@SplashFragment, this, 0)
                val termsClick = LinkSpan(this@SplashFragment, this, 1)

                // The offsets are found in the rendered text. For example, if privacyPolicyText is
                // 14 characters long and starts at 25, it spans 25 to 39.
                val start1 = spanned.indexOf(privacyPolicyText)
                val stop1 = start1.plus(privacyPolicyText.length)
                // The search for the terms title starts at stop1, so the second span lies after
                // the first even if the terms title also appears earlier. A missing title gives
                // -1, setSpan throws, and the catch below handles it.
                val start2 = spanned.indexOf(termsText, stop1)
                val stop2 = start2.plus(termsText.length)

                spannable2.setSpan(privacyClick, start1, stop1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable2.setSpan(termsClick, start2, stop2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                text = spannable2
                // Without LinkMovementMethod the TextView does not route taps to clickable spans.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (_: Exception) {
            if (isAdded && binding != null) {
                // As a fallback, the whole text view gets the single action 3.
                binding!!.txtPrivacyPolicy.safeClick(SplashFragmentAction(this, 3))
            }
        }
        // The container is passed to ViewExtensions.show whether or not the spans succeeded.
        ViewExtensions.show(splashBinding.containerPrivacy)
    }

    override fun initViews() {
        billingViewModel.queryProductDetails()
    }

    override fun setupListeners() {
        // Tapping agree runs SplashFragmentAction 8.
        binding!!.agreeButton.safeClick(SplashFragmentAction(this, 8))
    }

    fun startNavigation() {
        hideOverlay()

        // Nothing happens once the fragment is detached.
        val hostActivity = activity ?: return
        // The device counts as offline only when ViewExtensions.isConnected fails and AppUtils
        // reports neither connected nor connecting.
        if (!ViewExtensions.isConnected(hostActivity) &&
            !AppUtils.isConnected() &&
            !AppUtils.isConnecting()
        ) {
            AppConfig.isNoInternetDialogShown = true
            RepeatOnLifecycleHelper.showRetryDialog(
                hostActivity,
                SplashFragmentAction(this, 1),
                SplashFragmentAction(this, 2)
            )
            return
        }

        // Duration in milliseconds; a missing arguments bundle or key gives 1200.
        val timer = arguments?.getLong("timer", 1200L) ?: 1200L

        // Stored so stopTimer can cancel it before any navigation.
        countdownTimer = SplashCountdownTimer(timer, this, 0)
        countdownTimer?.start()
    }

    // Tick of the premium splash countdown: shows an ad once the last 8 seconds are reached.
    fun onPremiumTimerTick(millisUntilFinished: Long) {
        // A stored value of 0, meaning none yet, triggers the e_2.r call with the current time.
        if ((AppPreferences.prefs?.getLong("IS_SPLASH_PREMIUM", 0L) ?: 0L) == 0L) {
            com.mbridge.msdk.advanced.manager.e_2.r(AppPreferences.prefs, "IS_SPLASH_PREMIUM", System.currentTimeMillis())
        }

        // With a 10000 ms timer, ticks above 8000 do nothing; with the default of 1200, every tick
        // reaches the ad check.
        if (millisUntilFinished <= 8000L) {
            if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                // For "isRussian", the code waits until an interstitial is held or loaded; until
                // then the timer keeps ticking.
                if (AdHolder.interstitialAd != null || AdHolder.isAdLoaded) {
                    stopTimer()
                    view?.post(SplashRunnable(this, 0))
                }
            } else {
                // If neither the config placement nor the feature flag is on, it returns without
                // stopping the timer, so later ticks repeat the check.
                if (!interstitialAdsConfig.isPlacementEnabled(AdResult.SPLASH_FTU) &&
                    !FeatureFlags.isEnabled("splash_ftu")
                ) {
                    return
                }
                // The timer is stopped before posting so no further tick posts a second runnable.
                stopTimer()
                view?.post(SplashRunnable(this, 1))
            }
        }
    }

    // Tick of the returning-user splash countdown.
    fun onReturningTimerTick(activity: FragmentActivity, millisUntilFinished: Long) {
        // Same rule as onPremiumTimerTick, but it uses SPLASH_RETURNING, "splash_returning" and
        // SplashNavigationTask carrying the activity.
        if (millisUntilFinished <= 8000L) {
            if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                if (AdHolder.interstitialAd != null || AdHolder.isAdLoaded) {
                    stopTimer()
                    view?.post(SplashNavigationTask(this, activity, 0))
                }
            } else {
                if (!interstitialAdsConfig.isPlacementEnabled(AdResult.SPLASH_RETURNING) &&
                    !FeatureFlags.isEnabled("splash_returning")
                ) {
                    return
                }
                stopTimer()
                view?.post(SplashNavigationTask(this, activity, 1))
            }
        }
    }

    /**
     * Shows consent if it is still missing; otherwise it continues straight into the
     * ad-and-timeout path.
     */
    fun startPrivacyFlow() {
        val hostActivity = activity ?: return
        if (!ViewExtensions.isConnected(hostActivity) &&
            !AppUtils.isConnected() &&
            !AppUtils.isConnecting()
        ) {
            AppConfig.isNoInternetDialogShown = true
            RepeatOnLifecycleHelper.showRetryDialog(
                hostActivity,
                SplashFragmentAction(this, 10),
                SplashFragmentAction(this, 11)
            )
            return
        }

        val isPrivacyPolicyShown = AppPreferences.prefs?.getBoolean(
            "is_privacy_policy_shown",
            false
        )!!

        if (isPrivacyPolicyShown) {
            hideOverlay()

            val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!

            if (!isPremium) {
                val currentActivity = activity
                if (currentActivity != null) {
                    // Only non-premium users get the deferred ad runnable.
                    view?.post(DeferredRunnable(1, this, currentActivity, true))
                }
            }

            // Re-read after posting; it matches isPremium unless the preference changed in
            // between.
            val isPremiumR = AppPreferences.prefs?.getBoolean("premium_user", false)!!
            ViewExtensions.runOnFragment(this, SplashTimeoutAction(0, this, isPremiumR))
        } else {
            setupPrivacyText()
        }
    }

    override fun onViewReady() {
        try {
            // If registering the observer throws, the error is swallowed, and the screen then goes
            // on without the billing state. The callback stores whether the user has bought.
            billingViewModel.premiumLiveData.observe(
                viewLifecycleOwner,
                Observer(SplashPremiumCallback(this, 0))
            )
        } catch (_: Exception) {
        }

        // Collection starts at CREATED. runCatching swallows each handler's exception, so one
        // failing event does not end collection.
        splashViewModel.eventFlow.collectWhenStarted(
            viewLifecycleOwner,
            Lifecycle.State.CREATED
        ) { event ->
            runCatching {
                when (event) {
                    is SplashEvent.NavigateToPrivacy -> startPrivacyFlow()
                    is SplashEvent.ShowTimedNavigation -> startNavigation()
                    is SplashEvent.StartPremiumFlow -> startPremiumFlow()
                    is SplashEvent.OpenMainFlow -> openMainFlowAlt()
                }
            }
        }
    }

    fun startPremiumFlow() {
        val hostActivity = activity ?: return
        if (ViewExtensions.isConnected(hostActivity)) {
            // CheckRestrictedCountry is sent before Proceed, so the country check is queued first.
            splashViewModel.handleIntent(SplashIntent.CheckRestrictedCountry)
            splashViewModel.handleIntent(SplashIntent.Proceed)
        } else {
            AppConfig.isNoInternetDialogShown = true
            RepeatOnLifecycleHelper.showRetryDialog(
                hostActivity,
                SplashFragmentAction(this, 4),
                SplashFragmentAction(this, 7)
            )
        }
    }

    fun startPremiumFlowAlt() {
        val hostActivity = activity ?: return
        if (ViewExtensions.isConnected(hostActivity)) {
            // Unlike startPremiumFlow, this skips the view model and posts DeferredRunnable with
            // false.
            view?.post(DeferredRunnable(1, this, hostActivity, false))
        } else {
            AppConfig.isNoInternetDialogShown = true
            RepeatOnLifecycleHelper.showRetryDialog(
                hostActivity,
                SplashFragmentAction(this, 12),
                SplashFragmentAction(this, 0)
            )
        }
    }

    override fun createBindingInflater(): BindingInflater<SplashBinding> {
        return FragmentSplashBindingInflater
    }

    /**
     * INVISIBLE hides the consent box but keeps its layout space. The binding!! throws if the view
     * is already destroyed.
     */
    fun hideOverlay() {
        val splashBinding = binding!!
        splashBinding.containerPrivacy.visibility = View.INVISIBLE
        ViewExtensions.show(splashBinding.lottieSplashLoader)
        splashBinding.lottieSplashLoader.playAnimation()
    }

    /**
     * Safe to call repeatedly; a null timer is simply skipped.
     */
    fun stopTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun openMainFlowAlt() {
        val hostActivity = activity ?: return
        if (ViewExtensions.isConnected(hostActivity)) {

            if ((AppPreferences.prefs?.getLong("IS_SPLASH_PREMIUM", 0L) ?: 0L) == 0L) {
                com.mbridge.msdk.advanced.manager.e_2.r(AppPreferences.prefs, "IS_SPLASH_PREMIUM", System.currentTimeMillis())
            }

            // Consent is stored before branching, so later resumes take the consented path.
            AppPreferences.prefs!!.edit {
                putBoolean("is_privacy_policy_shown", true)
                apply()
            }

            // Defaults to true, so a missing key counts as the first time.
            val newStrategy = AppPreferences.prefs?.getBoolean(
                "FIRST_TIME_NEW_STRATEGY",
                true
            )!!

            // Only a first launch under the new strategy, and only when AppPreferences.isPremium() is false, goes
            // into the banner or flow branch. Every other case goes straight to onDataReceived2.
            if (newStrategy && !AppPreferences.isPremium()) {
                val isFrom = AppPreferences.prefs?.getBoolean("isFromIran", false)

                // For Iran or Yandex, banner setup starts and the flow continues at once without
                // waiting for it.
                if (isFrom == true || AppPreferences.isYandexEnabled() == true) {
                    onViewReady2()
                    onDataReceived2()
                } else {
                    AppPreferences.prefs!!.edit {
                        putBoolean("is_new_first_user", true)
                    }

                    // The agree button is disabled so repeat taps cannot start the flow again
                    // while startFlowWith runs.
                    binding!!.agreeButton.isEnabled = false
                    startFlowWith(false)
                }
            } else {
                onDataReceived2()
            }
        } else {
            AppConfig.isNoInternetDialogShown = true
            RepeatOnLifecycleHelper.showRetryDialog(
                hostActivity,
                SplashFragmentAction(this, 9),
                ActivityAction(hostActivity, 3)
            )
        }
    }

    /**
     * The "isPremiumSplash" argument picks the countdown; a missing argument falls back to the
     * privacy flow.
     */
    fun onDataReceived2() {
        val isSplashPremium = arguments?.getBoolean("isPremiumSplash") ?: false

        if (isSplashPremium) {
            startNavigation()
        } else {
            startPrivacyFlow()
        }
    }

    fun showFullScreenAd() {
        if (isAdded && binding != null) {
            val splashBinding = binding!!
            // Both ad containers are hidden; this does nothing once the view is gone.
            ViewExtensions.hide(splashBinding.adFrame)
            ViewExtensions.hide(splashBinding.yandexBanner)
        }
    }

    fun onViewReady2() {
        val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!

        // Premium users get no banner, and the ad containers are passed to ViewExtensions.hide instead.
        if (isPremium) {
            showFullScreenAd()
            return
        }

        val hostActivity = activity
        // Nothing happens if the fragment is detached or has no view.
        if (hostActivity == null || !isAdded || binding == null) return

        val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false)

        if (isRussian == true) {
            // The failure callback is set before the layout listener so a banner failure can reach
            // this fragment.
            BannerAds.failureCallback = SplashPremiumCallback(this, 1)
            try {
                binding!!.yandexBanner.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutCallback(this, this, hostActivity, 0)
                )
            } catch (err: Throwable) {
                // Errors while adding the listener are passed to AppUtils.failure instead of
                // crashing.
                AppUtils.failure(err)
            }
        } else {
            // Other users load the SPLASH banner through the view model.
            bannerViewModel.handleIntent(
                LoadBanner(AdRequestConfig(hostActivity), BannerAdScreen.SPLASH)
            )
        }
    }

    // Runs the final splash step only once; the flag is released again if there is no view.
    fun startFlowWith(isPremium: Boolean) {
        // For example, with two quick calls, the first sets the flag and continues, and the second
        // returns here.
        if (!isPremiumHandled.compareAndSet(false, true)) return

        // The job and timer are cancelled so nothing else navigates while the runnable is pending.
        job?.cancel(null)
        stopTimer()

        val v = view

        if (v == null) {
            // The flag is released so a later call can run once a view exists.
            isPremiumHandled.set(false)
            return
        }

        // The runnable receives the view and the premium flag.
        v.post(DeferredRunnable(0, this, v, isPremium))
    }

}
