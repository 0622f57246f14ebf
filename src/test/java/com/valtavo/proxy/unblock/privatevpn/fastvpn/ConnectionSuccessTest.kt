/*
 * Builds on freeHome: it marks the install verified in the preferences, picks a server from the
 * server list, allows the VPN and runs the tunnel service the app starts, then closes the offer to
 * reach the success screen. The first test sets the device's traffic counters, reads the success
 * screen's texts and follows its disconnect. The second moves the looper's clock through the
 * session hour to watch for the warning notification and the tunnel's stop.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import apiserver.ApiStandInRule
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.allowVpn
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freeHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.openServers
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.runTunnels
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.tap
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import de.blinkt.openvpn.core.OpenVPNService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTrafficStats

/**
 * A free user's connection to an OpenVPN server on an install that Play Integrity verified in an earlier session (the
 * check cannot pass without Play; the tests begin behind it): the offer after the first success, the success screen,
 * its disconnect and the session countdown that the tunnel starts.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionSuccessTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() = freshProcess()

    @Test
    fun theSuccessScreenShowsServerTimeLeftAndSpeedAndDisconnectingOffersTheReport() {
        val nav = connectedToAmsterdam()
        val success = nav.screen() as ConnectionSuccessFragment
        // The device counts traffic while the tunnel is up
        ShadowTrafficStats.setTotalRxBytes(125000)
        ShadowTrafficStats.setTotalTxBytes(1000)
        wait(1)
        with(success.binding) {
            assertEquals("Netherlands", tvServerCountry.text.toString())
            assertEquals("Amsterdam", serverLocation.text.toString())
            // A free session lasts an hour; a few seconds of it have passed
            assertTrue(time.text.toString(), time.text.startsWith("00:59:"))
            // The expected speeds are the counters in bits over the second waited: 125000 bytes ×
            // 8 = 1,000,000 bits, shown as 1.0 Mb/s, and 1000 × 8 = 8000 bits, shown as 8.0 kb/s.
            assertEquals("1.0 Mb/s", tvSpeed.text.toString())
            assertEquals("8.0 kb/s", tvUploadSpeed.text.toString())
            disconnect.performClick()
        }
        wait(1)
        // Disconnecting needs the dialog's confirmation before any service start is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_disconnect)!!.performClick()
        wait(1)
        // The disconnect reaches the tunnel as a service start whose action ends in
        // DISCONNECT_VPN.
        assertTrue(runTunnels(1).single().action!!.endsWith("DISCONNECT_VPN"))
        wait(2)
        // Back home, which shows the connection report the success screen left
        assertEquals(R.id.reportFragment, nav.at())
    }

    @Test
    fun theSessionCountdownWarnsFiveMinutesBeforeItsEndThenStopsTheTunnel() {
        val nav = connectedToAmsterdam()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The clock jumps 54 minutes into the hour and no notification with this id exists yet;
        // one more minute, five before the end, and it is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(54))
        assertNull(notifications.getNotification(1215))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertNotNull(notifications.getNotification(1215))
        assertTrue(OpenVPNService.K)
        // The last five minutes reach the hour's end; the flag that freshProcess clears is then
        // expected cleared, and the user is back on the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        wait(1)
        assertEquals(false, OpenVPNService.K)
        assertEquals(1, AppPreferences.prefs!!.getInt("connection_report", -1))
        assertEquals(R.id.mainFragment, nav.at())
    }

    /** A free user picks Amsterdam (OpenVPN), allows the VPN, closes the offer after the first success and reaches the success screen. */
    private fun connectedToAmsterdam() = freeHome().also { nav ->
        AppPreferences.prefs!!.edit().putBoolean("isAppVerified", true).commit()
        val servers = nav.openServers()
        servers.tap("Netherlands")
        servers.tap("Amsterdam")
        nav.requireActivity().allowVpn()
        // Runs the connecting service start that the app sends once the VPN is allowed.
        runTunnels(1)
        wait(1)
        (nav.screen() as PremiumFragment).binding!!.connectionSuccessLayout.imgSubClose.performClick()
        wait(1)
        assertEquals(R.id.successConnectionFragment, nav.at())
    }
}
