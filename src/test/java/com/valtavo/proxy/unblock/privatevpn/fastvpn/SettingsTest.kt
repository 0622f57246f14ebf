package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.view.View
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen from the home screen's menu, and the entries whose screens are built. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun start() = freshProcess()

    @Test
    fun theHomeMenuOpensSettingsWhoseEntriesOpenTheirScreens() {
        val nav = paidHome()
        (nav.screen() as ConnectFragment).binding!!.imgMenu.performClick()
        wait(1)
        assertEquals(R.id.settings_fragment, nav.at())
        for ((entry, screen) in listOf(
            R.id.btnLanguage to R.id.languageFragment,
            R.id.btnSplitTunneling to R.id.navigation_split_tunneling_apps,
            R.id.btnReportUs to R.id.reportFragment,
        )) {
            nav.screen().requireView().findViewById<View>(entry)!!.performClick()
            wait(1)
            assertEquals(screen, nav.at())
            nav.navController.popBackStack()
            wait(1)
        }
    }
}
