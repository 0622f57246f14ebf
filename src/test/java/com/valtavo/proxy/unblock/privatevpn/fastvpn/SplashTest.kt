/*
 * Walks the splash flow across several launches within single tests; launch() is called again
 * without freshProcess, so consent and a purchase from an earlier run carry into later ones.
 * online() is called before launching when the network should be there, and the last test shows
 * that without it the first launch gets an offline dialog. Each step waits, then checks the
 * destination or the splash binding reached through splash().
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.bought
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freeHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.launch
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.online
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The splash screen from the start: consent, the countdown of later runs, and where new, returning and paying users go. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun start() = freshProcess()

    /**
     * The cast fails the test if the host is not showing the splash screen.
     */
    private fun splash(host: NavHostFragment) = host.screen() as SplashFragment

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
        assertEquals(R.id.premium_fragment, host.at())
    }

    @Test
    fun laterRunsCountDownToThePremiumScreen() {
        online()
        // The first run only gives consent; its host is not kept.
        splash(launch().also { wait(1) }).binding!!.agreeButton.performClick()
        wait(1)
        // The second session gets the premium screen during the countdown, without consent
        val second = launch()
        // Read at once, with no wait, while the second run is still on splash; INVISIBLE hides the
        // consent block but keeps its space in the layout.
        assertEquals(View.INVISIBLE, splash(second).binding!!.containerPrivacy.visibility)
        wait(2)
        // Two waits are enough for the second session's countdown to reach the premium screen.
        assertEquals(R.id.premium_fragment, second.at())
        // A third run the same day counts down to the returning user's splash ad, then goes on home
        val third = launch()
        wait(3)
        assertEquals(R.id.splash_fragment, third.at())
        wait(3)
        // Three waits in, the third run is still on splash, and by six it has gone home.
        assertEquals(R.id.mainFragment, third.at())
    }

    @Test
    fun freeUsersSecondSessionClosesItsPaywallAndTheCountdownGoesHome() {
        freeHome()
        val second = launch()
        wait(2)
        val binding = (second.screen() as PremiumFragment).binding!!
        // The plan layout is shown on the second session's paywall before anything is tapped.
        assertEquals(View.VISIBLE, binding.splashPlanLayout.root.visibility)
        // No splash ad fills: the close shows the splash loader for the rest of the 9 s countdown
        binding.splashPlanLayout.imgSubClose.performClick()
        wait(1)
        assertEquals(View.VISIBLE, binding.splashLoaderLayout.root.visibility)
        assertEquals(R.id.premium_fragment, second.at())
        wait(8)
        // After the close, one wait still finds the premium screen and eight more reach home.
        assertEquals(R.id.mainFragment, second.at())
        // Closing the paywall buys nothing, so the preference stays at its false default.
        assertFalse(AppPreferences.prefs!!.getBoolean("premium_user", false))
    }

    @Test
    fun userWhoBoughtGoesHomeWithoutCountdown() {
        online()
        val first = launch()
        wait(1)
        // The purchase is made before consent, so the next launch already sees it.
        first.bought()
        splash(first).binding!!.agreeButton.performClick()
        wait(1)
        val next = launch()
        wait(1)
        // One wait suffices here, against the two the countdown needs in
        // laterRunsCountDownToThePremiumScreen.
        assertEquals(R.id.mainFragment, next.at())
    }

    @Test
    fun offlineStartOffersRetryThatLeadsToConsentOnceOnline() {
        // No online() call, so this launch starts offline.
        val host = launch()
        wait(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(R.id.splash_fragment, host.at())
        // Still offline: the dialog shakes and stays
        val retry = dialog.findViewById<View>(R.id.txt_try_again)!!
        retry.performClick()
        // The shake is checked as an animation set on the retry view's parent.
        assertNotNull((retry.parent as View).animation)
        wait(1)
        assertTrue(dialog.isShowing)
        online()
        retry.performClick()
        wait(1)
        assertFalse(dialog.isShowing)
        assertTrue(splash(host).binding!!.txtPrivacyPolicy.text.contains(app.getString(R.string.privacy_policy)))
    }
}
