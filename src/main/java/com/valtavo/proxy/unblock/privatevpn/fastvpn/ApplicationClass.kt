/*
 * Sets up process-wide state when the app process starts. attachBaseContext gives each process its
 * own WebView data directory, and onCreate then runs injection once and stores shared preferences.
 * onCreate goes on to register the lifecycle tracker, start ads and the consent flow under
 * conditions, and fill the analytics fields. Finally it launches tunnel backend setup on the IO
 * dispatcher. initWireGuard resolves the tunnelManager deferred with a backend object or with the
 * failure, so code awaiting it learns the outcome. AppPreferences.prefs must be assigned before
 * the preference reads in onCreate and in initWireGuard.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import app.consent.AppLifecycleTracker
import startup.ConsentInitializer
import app.consent.ConsentScope
import app.splash.ConnectionListener
import app.analytics2.AnalyticsLogger
import config.AppConfig
import com.bumptech.glide.AppPreferences
import backend.AmneziaBackend
import backend.ErrorReporter
import awg.AwgConfig
import awg.AwgLibrary
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import callbacks.Callback
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.mobile.ads.common.MobileAds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference
import java.util.regex.Pattern

class ApplicationClass : Application(), GeneratedComponentManager<Any> {

    /**
     * Built during construction, before attachBaseContext, from a ConnectionListener that wraps
     * this application; generatedComponent delegates to it.
     */
    private val componentManager: ApplicationComponentManager =
        ApplicationComponentManager(ConnectionListener(this))

    override fun generatedComponent(): Any{
        return componentManager.generatedComponent()
    }

    /**
     * Makes injectIfNeeded do its cast only once per instance.
     */
    private var initialized = false


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Application.getProcessName exists only from API 28, hence the version check
                // above.
                val processName = Application.getProcessName()
                // The main process uses its pid as suffix, other processes their name
                val suffix = base?.packageName?.let { packageName ->
                    if (packageName == processName) Process.myPid().toString() else processName
                }
                // The suffix is null when base is null, and then no suffix is set; any exception
                // here is swallowed so startup goes on.
                if (suffix != null) {
                    WebView.setDataDirectorySuffix(suffix)
                }
            }
        }catch (e: Exception){

        }
    }

    fun injectIfNeeded() {
        if (!initialized) {
            initialized = true;
            val hiltScope: ConsentScope = componentManager.generatedComponent() as ConsentScope // Cast to the generated injector
            hiltScope.javaClass
        }
        // Application.onCreate is reached only through this call, which runs on every call even
        // when the injection block is skipped.
        super.onCreate()
    }

    override fun onCreate() {
        injectIfNeeded()
        // Must come before the preference reads below and before the background initWireGuard,
        // which also reads prefs.
        AppPreferences.prefs = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        val lifecycleTracker = AppLifecycleTracker().apply {
            pendingVpnReturn = true
        }
        registerActivityLifecycleCallbacks(lifecycleTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleTracker)
        AppConfig.IS_TV = false
        AppConfig.sessionFlag = false
        val isNewUserTrue = AppPreferences.prefs?.getBoolean("is_new_first_user", false)!!
        val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) == true
        // Ads are skipped only for a flagged new user who is not marked Russian; every other
        // combination initializes them.
        if (!isNewUserTrue || isRussian) {
            MobileAds.initialize(this, Callback(21))
        }
        // Tablet detection check for API 28; a missing resource skips the consent flow
        var consentFlowAllowed = true
        // Runs only on API 28 exactly; other versions keep consentFlowAllowed true.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                val resourceId = resources.getIdentifier("min_tablet_width", "integer", "android")
                if (resourceId != 0) {
                    // The value is discarded; only a thrown NotFoundException matters, and an id
                    // of 0 leaves the flow allowed.
                    resources.getInteger(resourceId)
                }
            } catch (e: Resources.NotFoundException) {
                consentFlowAllowed = false
            }
        }

        // Trigger consent flow on startup
        if (consentFlowAllowed) {
            initConsentFlow()
        }

        // Enable Firebase Analytics data collection
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

        // Store device info for analytics events
        val manufacturerInfo =
            (Build.MANUFACTURER + " " + Build.MODEL)
        // Whitespace runs become single underscores, so "Google" and "Pixel 7" give "Google Pixel
        // 7" and then "Google_Pixel_7".
        val cleanDeviceInfo =
            manufacturerInfo.trim().replace(Pattern.compile("\\s+").toRegex(), "_")
        val deviceAPIVersion = Build.VERSION.SDK_INT.toString()
        AnalyticsLogger.myFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsLogger.appVersion = "2.5.9"
        AnalyticsLogger.deviceInfo = cleanDeviceInfo
        AnalyticsLogger.deviceVersion = deviceAPIVersion
        // Static weak reference, so companion code can reach the application without keeping it
        // alive.
        wireGuardInstance = WeakReference(this)
        // Initialize the tunnel backend in background
        applicationScope.launch(Dispatchers.IO) { initWireGuard(this@ApplicationClass) }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; the scope exists from
     * construction, before onCreate launches into it.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Completed once by initWireGuard, with an AmneziaBackend or an ErrorReporter, or
     * exceptionally.
     */
    val tunnelManager = CompletableDeferred<Any>()


    private fun initConsentFlow() {
        val resourceString = getString(R.string.consent_app_key)
        // Runs in its own scope, so cancelling applicationScope in onTerminate does not reach it.
        CoroutineScope(Dispatchers.IO).launch(block = ConsentInitializer(this@ApplicationClass, resourceString))
    }

    companion object {
        @JvmField
        var wireGuardInstance: WeakReference<ApplicationClass>? = null

        // Initializes the WireGuard backend for Android VPN communication

        fun initWireGuard(context: ApplicationClass) {
            try {
                // Check kernel module support only if user enabled the option
                val kernelSupported =
                    if (AppPreferences.prefs?.getBoolean("enable_kernel_module", false) == true && File("/sys/module/amneziawg").exists()) {
                        try {
                            val library = AwgLibrary(context.applicationContext)
                            val config = AwgConfig(context.applicationContext)
                            library.load()
                            AmneziaBackend(context.applicationContext, library, config).apply {
                                isMultipleTunnels = AppPreferences.prefs?.getBoolean("multiple_tunnels", false) ?: false
                            }
                        } catch (_: Exception) {
                            ErrorReporter(context.applicationContext)
                        }
                    } else {
                        ErrorReporter(context.applicationContext)
                    }
                // Set on both paths before completion, so awaiting code sees the handler already
                // in place.
                ErrorReporter.handler = Callback(22)
                context.tunnelManager.complete(kernelSupported
                )
            } catch (throwable: Throwable) {
                val error: Throwable = throwable
                val errorMsg ="lib_awg_failed ${error.message}"
                try {
                    val bundle = Bundle().apply {
                        putString("details", errorMsg)
                    }
                    // myFirebaseAnalytics was set in onCreate before this coroutine launched; a
                    // logging failure is swallowed so the deferred is still completed below.
                    AnalyticsLogger.myFirebaseAnalytics.logEvent("lib_awg_failed", bundle)
                } catch (_: Exception) {
                }
                error.message.toString() // Failure reason, read for logging
                context.tunnelManager.completeExceptionally(error)
            }
        }
    }

    /**
     * Android calls onTerminate only in emulated environments, so on devices the scope is not
     * cancelled this way.
     */
    override fun onTerminate() {
        super.onTerminate()
        // Cancel all running coroutines tied to this scope
        applicationScope.cancel()
    }

}
