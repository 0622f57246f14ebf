/*
 * Checks the speed test and current location screens, each reached by the private open(), which
 * goes to settings through paidSettings, opens an entry, waits and returns the screen shown. A
 * speed run is started from its status label and polled until the label reads start again, after
 * which each figure must be a number with a unit and the rule's server must have counted uploads.
 * For the offline case the connectivity shadow gives the active network empty capabilities before
 * the run is requested.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.net.ConnectivityManager
import android.widget.TextView
import apiserver.ApiStandInRule
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.open
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidSettings
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The speed test and current location screens from settings, measured and looked up against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestAndLocationTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() = freshProcess()

    @Test
    fun theSpeedTestMeasuresPingDownloadAndUploadAgainstTheServer() {
        val test = open(R.id.btnInternetSpeed) as SpeedTestFragment
        val b = test.binding!!
        // The address shows before any run has been started.
        assertEquals("127.0.0.1", b.speedIp.text.toString())
        b.txtStatus.performClick()
        // The run downloads for up to 8 seconds, then uploads for up to 8 seconds
        var waited = 0
        // waited++ counts each pass before comparing, so at most 120 waits are made; the loop ends
        // early once the label returns to the start text.
        while (waited++ < 120 && b.txtStatus.text.toString() != app.getString(R.string.start)) wait(1)
        val figure = Regex("[0-9.]+ (ms|Kbps|Mbps)")
        for (label in listOf(b.ping, b.downloadRate, b.uploadRate)) {
            // The whole text must match, as "12.5 Mbps" or "34 ms" would; the text itself is the
            // failure message, so a mismatch shows what was displayed.
            assertTrue(label.text.toString(), figure.matches(label.text.toString()))
        }
        assertTrue(api.server.uploads > 0)
    }

    @Test
    fun withNoNetworkTheSpeedTestAsksToCheckTheConnectionInstead() {
        val test = open(R.id.btnInternetSpeed) as SpeedTestFragment
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // newInstance() carries no capabilities, so the active network no longer reports internet
        // access.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        test.binding!!.txtStatus.performClick()
        wait(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.check_internet_connection), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No run started
        assertNotEquals(app.getString(R.string.stop), test.binding!!.txtStatus.text.toString())
    }

    @Test
    fun theLocationScreenShowsTheAddressAndPlaceTheLookupReports() {
        val location = open(R.id.btnCurrentLocation).requireView()
        // Two waits give the lookup time to answer before the labels are read.
        wait(2)
        assertEquals("127.0.0.1", location.findViewById<TextView>(R.id.tv_ip)!!.text.toString())
        assertEquals("Localhost, US", location.findViewById<TextView>(R.id.tv_location)!!.text.toString())
    }

    /** The settings entry's screen, from the home screen's menu. */
    private fun open(entry: Int) = paidSettings().let {
        it.open(entry)
        wait(1)
        it.screen()
    }
}
