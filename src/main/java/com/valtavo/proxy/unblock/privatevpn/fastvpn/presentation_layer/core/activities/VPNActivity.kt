/*
 * Hosts the app's single navigation graph and prepares its locale, window, view models and
 * connection plumbing before the first fragment appears. attachBaseContext fixes the locale from
 * preferences, and then onCreate runs: window styling, setupViewModelExtras (which calls
 * setupLayout and with it the base onCreate), usage counters, an integrity request, session and
 * rating counters with key creation, and finally the start destination. All persistent state goes
 * through AppPreferences.prefs, which every step reads and writes. onDestroy calls
 * cleanupAndDestroy before its own disconnect and scope cancellation, so the base onDestroy runs
 * first.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.activities

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.adstate.AdController
import app.analytics2.AnalyticsLogger
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AppCompatActivity as ComponentActivity
import appcompat.ContextAvailableCallback
import app.consent.ViewModelFactoryProvider
import banner.BannerAdViewModel
import app.billing.BillingViewModel
import dagger.hilt.internal.Preconditions as Checks
import com.bumptech.glide.AppPreferences
import com.mbridge.msdk.advanced.manager.e_2
import compat.ColorResolver
import compat.DrawableResolver
import dagger.hilt.internal.GeneratedComponentManager as ComponentSource
import components.ActivityComponentHolder
import components.RetainedComponentManager
import components.RetainedComponentViewModel
import config.AppConfig
import app.connect.ConnectViewModel
import app.vpn.connect.VpnConnectionController
import app.vpn.connect.collectConnectionState
import android.content.ContextWrapper
import keys.KeyGenerator as KeyPairHolder
import entrypoints.EntryPoints
import factories.ActivityEntryPoint
import factories.InjectingViewModelFactory
import holders.Holder
import app.ui.binding.FragmentHostBinding
import app.ui.ads.InsetsPaddingListener
import app.integrity.check.IntegrityManager
import app.integrity.check.Verified
import app.utils.NotificationUtils
import languages.Languages
import binding.BindingHolder as LayoutBinding
import logging.VpnLogger
import app.proto.AppUtils
import viewmodelkeys.ViewModelKeys
import crypto.WgKey
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Acts as the source of its own generated component through a holder that componentManager creates
 * on demand.
 */
class VPNActivity : ComponentActivity(), ComponentSource<Any> {
    lateinit var binding: LayoutBinding
    /**
     * Set from the SHOULD_START_FROM_MAIN extra on every creation; it decides between the main and
     * splash start destinations.
     */
    var shouldStartFromMain = false
    var sessionHolder: AdController? = null
    /**
     * Per-instance flag that lets the launcher-start bookkeeping in onCreate run at most once for
     * this activity object; it is cleared only inside the not-connected branch.
     */
    var isFirstSession = true
    var isInitialized = false

    // ViewModels
    val verificationViewModel: IntegrityManager by viewModels()
    val vpnViewModel: BannerAdViewModel by viewModels()
    /**
     * Built on first access, which happens in setupLayout when the receiver is registered; the
     * controller gets this activity as its argument.
     */
    val vpnManager: VpnConnectionController by lazy {
        VpnConnectionController(this)
    }
    val connectionViewModel: ConnectViewModel by viewModels()
    val adViewModel: BillingViewModel by viewModels()

    // Coroutine scope for this activity
    val activityScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** Lazily created component holder for this activity. */
    @Volatile
    var componentManager: ActivityComponentHolder? = null
    /**
     * Guards only the creation of componentManager in componentManager().
     */
    val lock = Any()

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Registered in the constructor so the listener is in place before the activity's context
     * becomes available.
     */
    init {
        // Register the listener that runs once the activity context is available.
        addOnContextAvailableListener(ContextAvailableCallback(this, 1))
    }

    /**
     * Delegates to the holder, creating it first if no earlier call has done so.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()


    /** Attaches a base context that applies the chosen locale before passing to super. */
    override fun attachBaseContext(newBase: Context?) {
        // With no base context there is no locale to apply, so the null goes straight to the
        // superclass.
        if (newBase == null) {
            super.attachBaseContext(null)
            return
        }

        // A missing preferences object reads as false here, the same as a first run.
        val wasDefaultLanguageSelected =
            AppPreferences.prefs?.getBoolean("default_language_selected", false)
                ?: false

        // The flag is written before detection starts, so detection is attempted once even if it
        // throws, because the catch still stores a locale.
        if (!wasDefaultLanguageSelected) {
            // Detect the system language once and store it as the app locale.
            AppPreferences.prefs!!.edit().putBoolean("default_language_selected", true)
                .apply()
            try {
                // Only the first system locale is used, and its language is lowercased so that it
                // matches the supported codes.
                val systemLanguage = Resources.getSystem().configuration.locales[0].language
                    .lowercase(Locale.ROOT)
                // Indonesian is stored under the legacy ISO code "in".
                val normalizedLanguage = if (systemLanguage == "id") "in" else systemLanguage
                // Example: system language "id" becomes "in" and is stored if "in" is supported;
                // an unsupported "xx" stores "en".
                val supportedCodes = Languages.supportedLanguages().map { it.code }
                val resolvedLanguage = if (supportedCodes.contains(normalizedLanguage)) {
                    normalizedLanguage
                } else {
                    "en"
                }
                AppPreferences.prefs!!.edit().putString("locale", resolvedLanguage)
                    .apply()
            } catch (e: Exception) {
                // Any exception while reading or matching the system language leaves "en" as the
                // stored locale.
                AppPreferences.prefs!!.edit().putString("locale", "en").apply()
            }
        }

        // On every attach, the stored code, or "en" when nothing is stored, becomes the locale of
        // the configuration context that wraps newBase.
        val languageCode = AppPreferences.prefs?.getString("locale", "en") ?: "en"
        val locale = Locale.forLanguageTag(languageCode)
        val configuration = newBase.resources.configuration
        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        // Sets the process-wide default locale list as well as the configuration, so code that
        // reads the default locale sees the same language.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        super.attachBaseContext(ContextWrapper(newBase.createConfigurationContext(configuration)))
    }


    /** Returns the component holder, creating it on first call. */
    fun componentManager(): ActivityComponentHolder {
        // Double-checked creation: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads that both saw null from building two holders; the field is
        // volatile so a finished holder is visible to other threads.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!
    }


    /** Sets up the layout, then hands the default creation extras to the saved-state holder. */
    fun setupViewModelExtras(bundle: Bundle?) {
        // setupLayout runs the base onCreate, so the view-model lookups below happen only after
        // the activity has been created.
        setupLayout(bundle)
        val manager = componentManager()


        // The provider is built from the retained manager's owner and context, and the holder it
        // yields is kept on the manager for the cleanup in cleanupAndDestroy.
        val viewModelProvider = RetainedComponentManager.viewModelProvider(
            manager.retainedComponentManager.owner,
            manager.retainedComponentManager.context
        )


        val viewModelComponent =
            viewModelProvider.get(RetainedComponentViewModel::class).savedStateHolder

        manager.savedStateHolder = viewModelComponent


        // Extras are filled in only when the holder has none, so a holder that already carries
        // extras keeps them.
        if (viewModelComponent.extras == null) {
            val defaultExtras = manager.activity.defaultViewModelCreationExtras


            // Fails with the given message when the holder was not made for a ComponentActivity,
            // before any extras are assigned.
            Checks.checkState(
                viewModelComponent.fromComponentActivity,
                "setExtras should only be called for an Activity that extends ComponentActivity"
            )


            viewModelComponent.extras = defaultExtras
        }
    }


    /** Returns a view model factory that wraps the superclass factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val superFactory = super.defaultViewModelProviderFactory
            // The entry point's pair supplies the keys as first and the holder as second; together
            // with the superclass factory they form the factory used for the by viewModels()
            // properties.
            val factories =
                (EntryPoints.get(ActivityEntryPoint::class.java, this) as ViewModelFactoryProvider)
                    .getViewModelFactory()
            // A new factory is built on every read of this property.
            return InjectingViewModelFactory(
                factories.first as ViewModelKeys,
                superFactory,
                factories.second as Holder
            )
        }


    /** Inflates the layout, registers the connection receiver and observes connection updates. */
    fun setupLayout(savedInstanceState: Bundle?) {

        // This is the only place the activity's base onCreate is called, because onCreate below
        // does not call it directly, so setupLayout must stay on that path.
        super.onCreate(savedInstanceState)


        // binding is assigned only here, and onCreate later casts it back to FragmentHostBinding
        // to reach the fragment container.
        val inflatedBinding: LayoutBinding = FragmentHostBinding.inflate(layoutInflater)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContentView(inflatedBinding.root)
        binding = inflatedBinding


        // The controller's receiver is registered for the connectionState and connectionStats
        // actions on the controller's context.
        val filter = IntentFilter()
        filter.addAction("connectionState")
        filter.addAction("connectionStats")
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= 33) {
            vpnManager.context.registerReceiver(
                vpnManager.receiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            vpnManager.context.registerReceiver(vpnManager.receiver, filter)
        }
        // If adding the listener throws, attach is skipped, and setup goes on after the stack
        // trace is printed.
        try {
            VpnLogger.listeners.add(vpnManager)
            VpnLogger.attach(vpnManager)
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }

        // refresh runs before collection starts, and the collection is tied to the controller's
        // lifecycle owner, suspending while that owner is below STARTED.
        vpnManager.refresh()
        vpnManager.lifecycleOwner.lifecycleScope.launchWhenStarted {
            vpnManager.collectConnectionState()
        }


        // Each connection state and statistics value goes to its own callback object, and because
        // this activity is the owner, delivery stops once it is destroyed.
        val stateCallback = com.google.firebase.sessions.c_2(8)
        connectionViewModel.connectionState.observe(this) { stateCallback(it) }
        val statsCallback = com.google.firebase.sessions.c_2(9)
        connectionViewModel.connectionStats.observe(this) { statsCallback(it) }

    }

    /** Runs the destroy callback and clears the saved-state holder's extras. */
    fun cleanupAndDestroy() {
        // The base onDestroy and the optional callback run before the extras are cleared; if
        // setupViewModelExtras never stored a holder, the safe call skips the clearing.
        runDestroyCallback()

        // Clear the extras only if the holder was set
        componentManager().savedStateHolder?.extras = null
    }

    /** Calls super.onDestroy and then the optional destroy callback from AppConfig, if set. */
    fun runDestroyCallback() {
        super.onDestroy()
        // Nothing is invoked when no callback has been set in AppConfig.
        AppConfig.onDestroyCallback?.invoke()

    }

    /** Entry point: runs full lifecycle setup (window flags, session tracking, etc.). */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Any failure while styling the window is swallowed, and onCreate continues with the
            // window as it was.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = ColorResolver.resolve(this, android.R.color.transparent)
            window.navigationBarColor = ColorResolver.resolve(this, android.R.color.transparent)

            window.setBackgroundDrawable(DrawableResolver.resolve(this, R.drawable.bg_window_main))
        } catch (e: Exception) {
        }
        // Must come before any use of binding, since it sets binding by way of setupLayout.
        setupViewModelExtras(savedInstanceState)
        // Counters and keys are handled only on a fresh creation, so a recreation with saved state
        // does not count the launch again.
        if (savedInstanceState == null) {
            var dayCountTime = AppPreferences.prefs?.getLong("DAY_COUNT_TIME", 0L) ?: 0L
            // A zero DAY_COUNT_TIME means no day has been recorded; the current time is used and
            // DAY_COUNT is read and raised by one, for example from 0 to 1.
            if (dayCountTime == 0L) {
                dayCountTime = System.currentTimeMillis()
                e_2.r(AppPreferences.prefs, "DAY_COUNT_TIME", dayCountTime)
                var dayCount = AppPreferences.prefs?.getLong("DAY_COUNT", 0L) ?: 0L
                dayCount += 1
                e_2.r(AppPreferences.prefs, "DAY_COUNT", dayCount)
            } else {
                val date = AppPreferences.prefs?.getLong("DAY_COUNT_TIME", 0L) ?: 0L
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date

                // Check if the dates are different
                val currentCalendar = Calendar.getInstance()
                // A later year, or a later day-of-year, counts as a new day. Example: stored day
                // 40 and current day 41 of the same year takes this branch; the same day 40 does
                // not.
                if (currentCalendar.get(Calendar.YEAR) > calendar.get(Calendar.YEAR) ||
                    currentCalendar.get(Calendar.DAY_OF_YEAR) > calendar.get(Calendar.DAY_OF_YEAR)
                ) {
                    // This is a new day
                    dayCountTime = System.currentTimeMillis()
                    e_2.r(AppPreferences.prefs, "DAY_COUNT_TIME", dayCountTime)
                    var dayCount = AppPreferences.prefs?.getLong("DAY_COUNT", 0L) ?: 0L
                    dayCount += 1
                    e_2.r(AppPreferences.prefs, "DAY_COUNT", dayCount)
                    // On a new day SESSION_COUNT is set back to 0 and USER_ISP is cleared to an
                    // empty string.
                    e_2.r(AppPreferences.prefs, "SESSION_COUNT", 0L)
                    val ispEditor = AppPreferences.prefs!!.edit()
                    ispEditor.putString("USER_ISP", "")
                    ispEditor.apply()
                    ispEditor.apply()
                }
            }
            // Because the checks compare with false, a missing preferences object yields null and
            // no integrity request is made.
            val isAppVerified =
                AppPreferences.prefs?.getBoolean("isAppVerified", false)
            // The request is skipped while the splash screen is active and when the app is already
            // marked verified or untrusted.
            if (isAppVerified == false && !appstate.AppConfig.isSplashActive) {
                val untrusted = AppPreferences.prefs?.getBoolean("untrusted", false)
                if (untrusted == false) {
                    AnalyticsLogger.logEvent("request_integrity_from_splash")
                    verificationViewModel.viewModelScope.launch(Dispatchers.IO) {
                        verificationViewModel.requestIntegrity()
                        // The verdict: a Verified result is kept where the connected check reads it; other results store nothing.
                        verificationViewModel.state.collect { result ->
                            if (result == Verified) {
                                NotificationUtils.isAppVerified = true
                                AppPreferences.prefs!!.edit().putBoolean("isAppVerified", true).apply()
                            }
                        }
                    }
                }
            }
            val intent = intent
            // Only a launcher MAIN intent on an instance that has not yet done this bookkeeping
            // reaches the session counters; other starts go to the notification check in the else
            // branch.
            if (intent != null && Intent.ACTION_MAIN == (intent.action) && intent.categories != null && intent.categories.contains(
                    Intent.CATEGORY_LAUNCHER
                ) && isFirstSession
            ) {
                // The counters change only while there is no active connection: ATTEMPT_COUNT is
                // set back to 0 and SESSION_COUNT is raised by one.
                if (AppUtils.isConnected().not()) {
                    e_2.r(AppPreferences.prefs, "ATTEMPT_COUNT", 0L)
                    var sessionCount =
                        AppPreferences.prefs?.getLong("SESSION_COUNT", 0L) ?: 0L
                    sessionCount++
                    e_2.r(AppPreferences.prefs, "SESSION_COUNT", sessionCount)
                    var firstSession = AppPreferences.prefs?.getInt("first_session", 0)
                    firstSession = firstSession!! + 1
                    AppPreferences.prefs!!.edit().putInt("first_session", firstSession)
                        .apply()
                    isFirstSession = false


                    // A stored value of 0 means no rating day has been recorded, and the else
                    // branch starts the record.
                    val lastSessionTime =
                        AppPreferences.prefs?.getLong(
                            "IN_APP_RATING_SESSION_DAY",
                            0L
                        ) ?: 0L
                    if (lastSessionTime != 0L) {
                        val date = System.currentTimeMillis()
                        val calendar = Calendar.getInstance()
                        calendar.setTimeInMillis(lastSessionTime)
                        val dayOfYear1 = calendar[Calendar.DAY_OF_YEAR]
                        val currentCalendar = Calendar.getInstance()
                        currentCalendar.setTimeInMillis(date)
                        val dayOfYear2 = currentCalendar[Calendar.DAY_OF_YEAR]

                        val previousCalendar = Calendar.getInstance()
                        previousCalendar.setTimeInMillis(lastSessionTime)
                        val year1 = previousCalendar[Calendar.YEAR]
                        val currentCalendar2 = Calendar.getInstance()
                        currentCalendar2.setTimeInMillis(date)
                        val year2 = currentCalendar2[Calendar.YEAR]
                        // Unlike the day check above, any difference in day or year counts here.
                        // Example: stored day 40, current day 41 resets the rating session count
                        // to 1 and raises IN_APP_RATING_DAY_COUNT; the same day raises the session
                        // count instead.
                        if (dayOfYear2 != dayOfYear1 || year2 != year1) {
                            val currentTime = System.currentTimeMillis()
                            AppPreferences.prefs!!.edit()
                                .putLong("IN_APP_RATING_SESSION_DAY", currentTime).apply()
                            AppPreferences.setRatingSessionCount(1)


                            var dayCount = AppPreferences.prefs?.getInt(
                                "IN_APP_RATING_DAY_COUNT", 0
                            )
                            dayCount = dayCount?.plus(1)
                            val dayCountEditor = AppPreferences.prefs!!.edit()
                            if (dayCount != null) {
                                dayCountEditor.putInt("IN_APP_RATING_DAY_COUNT", dayCount)
                            }
                            dayCountEditor.apply()

                        } else {
                            // A missing rating session count is treated as 0, so the first session
                            // of a day becomes 1.
                            var sessionCount = AppPreferences.getRatingSessionCount() ?: 0
                            sessionCount = sessionCount.plus(1)
                            AppPreferences.setRatingSessionCount(sessionCount)

                        }
                    } else {
                        // With no earlier rating day, today is recorded, the session count starts
                        // at 1 and the day count rises by one.
                        val currentTime = System.currentTimeMillis()
                        AppPreferences.prefs!!.edit()
                            .putLong("IN_APP_RATING_SESSION_DAY", currentTime).apply()
                        AppPreferences.setRatingSessionCount(1)


                        var dayCount = AppPreferences.prefs?.getInt(
                            "IN_APP_RATING_DAY_COUNT", 0
                        )
                        dayCount = dayCount?.plus(1)
                        val dayCountEditor = AppPreferences.prefs!!.edit()
                        if (dayCount != null) {
                            dayCountEditor.putInt("IN_APP_RATING_DAY_COUNT", dayCount)
                        }
                        dayCountEditor.apply()

                    }


                    // Create and store a key pair when no private key is saved yet.
                    val oldPrivateKey =
                        AppPreferences.prefs?.getString("WG_PRIVATE_KEY", "")
                    // A key pair is created only when no private key, or an empty one, is stored,
                    // so existing keys are never replaced here.
                    if (oldPrivateKey.isNullOrEmpty()) {
                        val privateKey = (KeyPairHolder(21).privateKey as WgKey).toBase64()
                        AppPreferences.prefs!!.edit()
                            .putString("WG_PRIVATE_KEY", privateKey).apply()

                        // The public key is derived from the stored private key after decoding it
                        // from Base64, so the two stored keys belong together.
                        val publicKey =
                            (KeyPairHolder(WgKey.fromBase64(privateKey)).publicKey as WgKey).toBase64()
                        AppPreferences.prefs!!.edit()
                            .putString("WG_PUBLIC_KEY", publicKey).apply()
                    }
                }
            } else {
                // A non-launcher start with PAGE set to "graph" dismisses that notification;
                // onNewIntent does the same for an instance that is already running.
                if (getIntent().getStringExtra("PAGE") == "graph") {
                    val manager =
                        (getSystemService("notification") as NotificationManager)
                    manager.cancel(1211)
                }
            }
        }
        // Read again on recreation, but it only affects the graph choice below when
        // savedInstanceState is null.
        shouldStartFromMain = getIntent().getBooleanExtra("SHOULD_START_FROM_MAIN", false)


        // The container must hold a NavHostFragment, or the cast fails during onCreate.
        val navHostFragment =
            getSupportFragmentManager().findFragmentById((binding as FragmentHostBinding).fragmentContainer.id) as NavHostFragment
        val controller = navHostFragment.navController

        // The graph is set only on a fresh creation; on recreation this method does not set it
        // again.
        if (savedInstanceState == null) {
            val firstTime = getIntent().getBooleanExtra("FIRST_TIME", false)

            val graph = controller.navInflater.inflate(R.navigation.nav_graph)

            if (shouldStartFromMain) {


                // When the app is not connected, connection preparation starts in lifecycleScope,
                // so it is cancelled if the activity is destroyed.
                if (AppUtils.isConnected().not()) {
                    lifecycleScope.launch {
                        connectionViewModel.prepareConnection()
                    }
                }
                // The main fragment receives isFirst taken from the FIRST_TIME extra, which
                // defaults to false.
                graph.setStartDestination(R.id.mainFragment)
                val bundle = Bundle()
                bundle.putBoolean("isFirst", firstTime)
                controller.setGraph(graph, bundle)
            } else {
                // Otherwise the splash fragment starts, with no arguments.
                graph.setStartDestination(R.id.splash_fragment)
                controller.setGraph(graph, null)
            }
        }


        (binding as FragmentHostBinding).fragmentContainer.setOnApplyWindowInsetsListener(InsetsPaddingListener(3))
        // On a recreation with no active connection, the products are refreshed.
        if (savedInstanceState != null) {
            val connected = AppUtils.isConnected()
            if (!connected) {
                adViewModel.refreshProducts()
            }
        }

    }

    /** Launches the cleanup for non-premium users and cancels the activity-scoped coroutine scope. */
    override fun onDestroy() {
        cleanupAndDestroy()
        // For users not marked premium, the VPN is disconnected when the activity is destroyed.
        val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)
        if (!isPremium!!) {
            // The disconnect is launched on its own scope, so cancelling activityScope on the next
            // line does not stop it.
            CoroutineScope(Dispatchers.Default).launch {
                vpnManager.disconnect()
            }
        }
        // Cancels coroutines launched in activityScope; the disconnect above runs on its own scope
        // and keeps going.
        activityScope.cancel()
    }

    /** Dismisses the graph notification when a new intent comes from it. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)


        // Handles the graph notification for intents delivered to this existing instance rather
        // than to a new one.
        if (intent.getStringExtra("PAGE") == "graph") {
            val manager = (getSystemService("notification") as NotificationManager)
            manager.cancel(1211)
        }
    }
}
