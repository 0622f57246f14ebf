package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingViewModel
import com.android.billingclient.api.Purchase
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The splash screen from the start: consent, the countdown of later runs, and where new, returning and paying users go. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        // Each test is a new start: a retry dialog an earlier test left open no longer holds the splash back
        appstate.AppConfig.isNoInternetDialogShown = false

        // The country lookups name outside hosts; a refused local proxy makes them fail at once.
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9")
        }
    }

    private fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun launch(): NavHostFragment {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    }

    // Background work (country check, config fetch) gets real time before each second of the screen's clock passes
    private fun wait(seconds: Int) = repeat(seconds) {
        repeat(3) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun splash(host: NavHostFragment) = host.childFragmentManager.fragments.first() as SplashFragment

    private fun at(host: NavHostFragment) = host.navController.currentDestination?.id

    @Test
    fun newUserAgreesAndGoesToThePremiumScreen() {
        online()
        val host = launch()
        wait(1)
        val binding = splash(host).binding!!
        assertEquals(View.VISIBLE, binding.containerPrivacy.visibility)
        assertTrue(binding.txtPrivacyPolicy.text.contains(app.getString(R.string.privacy_policy)))
        binding.agreeButton.performClick()
        wait(1)
        assertEquals(R.id.premium_fragment, at(host))
    }

    @Test
    fun laterRunsCountDownToThePremiumScreen() {
        online()
        splash(launch().also { wait(1) }).binding!!.agreeButton.performClick()
        wait(1)
        // The second session gets the premium screen during the countdown, without consent
        val second = launch()
        assertEquals(View.INVISIBLE, splash(second).binding!!.containerPrivacy.visibility)
        wait(2)
        assertEquals(R.id.premium_fragment, at(second))
        // A third run the same day counts down to the returning user's splash ad, then goes on to the premium screen
        val third = launch()
        wait(3)
        assertEquals(R.id.splash_fragment, at(third))
        wait(3)
        assertEquals(R.id.premium_fragment, at(third))
    }

    @Test
    fun userWhoBoughtGoesHomeWithoutCountdown() {
        online()
        val first = launch()
        wait(1)
        val billing = ViewModelProvider(splash(first).requireActivity())[BillingViewModel::class.java]
        billing.purchaseLiveData.value = Purchase("""{"purchaseState":1,"purchaseToken":"token","acknowledged":true}""", "")
        splash(first).binding!!.agreeButton.performClick()
        wait(1)
        val next = launch()
        wait(1)
        assertEquals(R.id.mainFragment, at(next))
    }

    @Test
    fun offlineStartOffersRetryThatLeadsToConsentOnceOnline() {
        val host = launch()
        wait(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(R.id.splash_fragment, at(host))
        online()
        dialog.findViewById<View>(R.id.txt_try_again)!!.performClick()
        wait(1)
        assertFalse(dialog.isShowing)
        assertTrue(splash(host).binding!!.txtPrivacyPolicy.text.contains(app.getString(R.string.privacy_policy)))
    }
}
