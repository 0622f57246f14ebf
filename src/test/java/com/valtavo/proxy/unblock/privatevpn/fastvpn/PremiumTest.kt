package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.view.View
import com.bumptech.glide.d_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.launch
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.online
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The new user's paywall after the consent, with no store answering the billing client. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Before
    fun start() = freshProcess()

    @Test
    fun withNoStoreTheFirstTimePaywallCannotBuyAndItsCloseGoesOn() {
        online()
        val nav = launch()
        wait(1)
        (nav.screen() as SplashFragment).binding!!.agreeButton.performClick()
        wait(3)
        val trial = (nav.screen() as PremiumFragment).binding!!.splashTrialLayout
        assertEquals(View.VISIBLE, trial.root.visibility)
        trial.btnBuy.performClick()
        wait(1)
        // The store gave no product (or no connection): the screen says so and the user stays free
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.premium_fragment, nav.at())
        assertFalse(d_2.a_5!!.getBoolean("premium_user", false))
        trial.imgSubClose.performClick()
        wait(1)
        assertEquals(R.id.languageFragment, nav.at())
    }
}
