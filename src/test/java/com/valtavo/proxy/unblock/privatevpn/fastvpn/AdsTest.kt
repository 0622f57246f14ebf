/*
 * Reaches a free or paying user's home through AppStart, with the API server of ApiStandInRule,
 * then inspects ConnectFragment's interstitial config and banner view model directly.
 * serverRowRequestsAnAd samples the loading state right after the tap, so each visit's answer
 * records whether a load began. The servers screen must open either way.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import adtypes.AdType
import ads.banner.events.BannerAdState
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiStandInRule
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freeHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The interstitial before the servers screen: a free user's is requested on the first visit and then on every second
 * one, ends with no fill and the screen opens; a premium user's is skipped. Home's banner: a free user's is requested
 * and its no-fill hides the frame; a paying user's home hides the frame and the purchase card without a request.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() = freshProcess()

    @Test
    fun aFreeUserGetsTheInterstitialOnTheFirstVisitThenOnEverySecondOneAndEachEndsWithoutFillThenTheServersOpen() {
        val nav = freeHome()
        // Each visit returns home before the next one, so the same home screen counts all four
        // visits.
        val requested = List(4) {
            serverRowRequestsAnAd(nav).also {
                nav.navController.popBackStack()
                wait(1)
            }
        }
        assertEquals(listOf(true, false, true, false), requested)
    }

    @Test
    fun aPremiumUserGoesToTheServersWithoutAnAd() {
        assertEquals(false, serverRowRequestsAnAd(paidHome()))
    }

    @Test
    fun aFreeUsersHomeRequestsItsBannerAndItsNoFillHidesTheFrame() {
        val home = freeHome().screen() as ConnectFragment
        wait(1)
        // The error the view model holds after the no-fill; the frame is then expected to be
        // hidden.
        assertEquals(BannerAdState.Error("Failed to load native ad"), home.eventViewModel.adState.value)
        assertEquals(View.GONE, home.binding!!.adFrame.visibility)
    }

    @Test
    fun aPayingUsersHomeHidesTheBannerFrameAndPurchaseCardWithoutARequest() {
        val home = paidHome().screen() as ConnectFragment
        wait(1)
        // Idle rather than an error shows that no load was attempted.
        assertEquals(BannerAdState.Idle, home.eventViewModel.adState.value)
        assertEquals(listOf(View.GONE, View.GONE), listOf(home.binding!!.adFrame.visibility, home.binding!!.btnIapCard.visibility))
    }

    /** Taps home's server row: whether an interstitial load started, once the servers screen is open. */
    private fun serverRowRequestsAnAd(nav: NavHostFragment): Boolean {
        val home = nav.screen() as ConnectFragment
        // Taken before the tap, so the same config object is read after the screen has changed.
        val ads = home.interstitialAdsConfig
        home.binding!!.tvLocation.performClick()
        // Read before any wait: by the time the servers screen is up the load has ended, as the
        // check below requires, so a later read would always be false.
        val requested = ads.isLoading(AdType.SECOND_CLICK.placement)
        wait(3)
        assertEquals(R.id.serverListFragment, nav.at())
        assertEquals(false, ads.isLoading(AdType.SECOND_CLICK.placement))
        return requested
    }
}
