/*
 * Runs the app's start far enough to test the splash's config step and IntegrityManager's
 * verification. The config test blanks one ad id, so only a fresh apply can restore it. The
 * integrity tests take the activity-scoped IntegrityManager and either hand it a token or emit
 * Verified through MultiCollector. They then check the isAppVerified preference,
 * NotificationUtils.isAppVerified and where a later connect lands.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import androidx.lifecycle.ViewModelProvider
import apiserver.ApiStandInRule
import app.config.AppConfig
import app.integrity.check.IntegrityError
import app.integrity.check.IntegrityManager
import app.integrity.check.Verified
import app.splash.MultiCollector
import app.utils.NotificationUtils
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.allowVpn
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.openServers
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paywall
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.runTunnels
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.tap
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash's remote config fetch and the Play Integrity check, as the app's start runs them. */
@RunWith(RobolectricTestRunner::class)
class IntegrityAndConfigTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() = freshProcess()

    @Test
    fun theSplashAppliesTheConfigSoTheAdIdsHoldItsValues() {
        // Blanked so the assert passes only if the start writes the value again.
        AppConfig.splashResumeInterstitialId = ""
        paywall()
        // The bundled values are applied before the fetch; they stand where it fails (no Firebase project here)
        assertEquals(app.getString(R.string.splash_resume_Interstitial), AppConfig.splashResumeInterstitialId)
    }

    @Test
    fun aTokenTheServerCannotVerifyLeavesTheAppUnverified() {
        val nav = paywall()
        // ViewModelProvider on the activity returns the same instance for a given class, so this
        // is the manager that the app's screens share.
        val integrity = ViewModelProvider(nav.requireActivity())[IntegrityManager::class.java]
        // Play's answer to the token request (the device's Play services give it; none run here)
        integrity.verifyToken("play-integrity-token")
        // Suspends until state emits an IntegrityError, and fails after 10 000 ms instead of
        // hanging the run.
        val result = runBlocking { withTimeout(10_000) { integrity.state.first { it is IntegrityError } } }
        assertEquals(IntegrityError::class, result!!::class)
        wait(1)
        // With the default false, this passes whether the key was written as false or never
        // written.
        assertFalse(AppPreferences.prefs!!.getBoolean("isAppVerified", false))
        assertFalse(NotificationUtils.isAppVerified)
    }

    @Test
    fun aVerifiedResultIsKeptAndTheNextConnectReachesTheSuccessScreen() {
        val nav = paidHome()
        val integrity = ViewModelProvider(nav.requireActivity())[IntegrityManager::class.java]
        // The verify flow's result when the server finds the app recognized by Play (the stand-in never says so)
        runBlocking { MultiCollector(integrity, 4).emit(Verified) }
        // runBlocking returns once emit does; the wait then lets the main looper apply the result.
        wait(1)
        // The default is false, so here the key must have been written as true.
        assertTrue(AppPreferences.prefs!!.getBoolean("isAppVerified", false))
        val servers = nav.openServers()
        servers.tap("Netherlands")
        servers.tap("Amsterdam")
        // allowVpn grants the consent and runTunnels(1) lets the tunnel start; with the app
        // verified, the connect ends on the success screen.
        nav.requireActivity().allowVpn()
        runTunnels(1)
        wait(1)
        assertEquals(R.id.successConnectionFragment, nav.at())
    }
}
