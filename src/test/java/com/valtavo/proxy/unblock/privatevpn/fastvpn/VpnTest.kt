/*
 * Starts each test on the paid home screen and presses connect through connectWithConsent, which
 * waits for the server list, starts collecting the view model's status flow and only then grants
 * the VPN consent, so the list records every status that follows. runTunnels lets the started
 * tunnel services run and returns their intents; assertions read the collected statuses,
 * AppPreferences and the home binding. The failover test drives the retry path by broadcasting a
 * RETRYING state itself and waits until a different server is selected.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.content.Intent
import androidx.lifecycle.viewModelScope
import apiserver.ApiStandInRule
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.allowVpn
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.runTunnels
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.waitFor
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * Connecting from the home screen through the VPN controller to the tunnel stand-ins (the device's tunnels run as the
 * app starts them), the stop that follows, and the failover when a tunnel reports that its server does not answer.
 */
@RunWith(RobolectricTestRunner::class)
class VpnTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() = freshProcess()

    @Test
    fun connectGoesThroughConnectingToConnectedOnTheChosenServerThenTheUnverifiedAppStopsIt() {
        val home = paidHome().screen() as ConnectFragment
        val statuses = home.connectWithConsent()
        val chosen = AppPreferences.getSelectedServer()
        assertEquals(chosen.cityName, home.binding!!.tvLocationDetail.text.toString())
        // One tunnel service is run, the one the connect started.
        runTunnels(1)
        // The tunnel of the chosen server's protocol came up and the screen handled it
        assertEquals(ConnectionStatus.CONNECTING, statuses[1])
        assertTrue(connectedShown())
        assertEquals(chosen.id, AppPreferences.getLastConnectedServer().id)
        // Play Integrity has not verified this app, so the connected check stops the tunnel again
        val stop = runTunnels(1).single().action.orEmpty()
        assertTrue(stop, stop.endsWith("DISCONNECT_VPN") || stop.endsWith("CLOSE"))
        assertEquals(ConnectionStatus.DISCONNECTED, statuses.last())
        assertEquals(app.getString(R.string.disconnected), home.binding!!.statusText.text.toString())
    }

    @Test
    fun aServerThatDoesNotAnswerMovesTheConnectionToAnotherServer() {
        val home = paidHome().screen() as ConnectFragment
        val statuses = home.connectWithConsent()
        val first = AppPreferences.getSelectedServer()
        // The first tunnel never comes up: it reports that it is retrying its server
        shadowOf(app).clearStartedServices()
        // The action and extra are sent as a tunnel would report them; setPackage keeps the
        // broadcast to this app's receivers.
        app.sendBroadcast(Intent("connectionState").putExtra("state", "RETRYING").setPackage(app.packageName))
        waitFor { AppPreferences.getSelectedServer().id != first.id }
        val next = AppPreferences.getSelectedServer()
        // The statuses and the new city go into the message to show how far the failover got.
        assertNotEquals("$statuses ${next.cityName}", first.id, next.id)
        runTunnels(1)
        // The first collected value is skipped; the next two must be CONNECTING then Retrying.
        assertEquals(listOf(ConnectionStatus.CONNECTING, ConnectionStatus.Retrying), statuses.drop(1).take(2))
        assertTrue(connectedShown())
        assertEquals(next.id, AppPreferences.getLastConnectedServer().id)
    }

    /** The home screen handled a connected status (the flow may pass it on before a collector sees it). */
    private fun connectedShown() = AppPreferences.prefs!!.getBoolean("first_connection_completed", false)

    /** Presses connect and gives the VPN consent on the system screen; the statuses the view model goes through, from the request on. */
    private fun ConnectFragment.connectWithConsent(): List<ConnectionStatus> {
        binding!!.connectButtonInclude.performClick()
        // The press also loads the server list, which selects the server to connect to
        waitFor(10) { viewModel.serverListManager.serversState.value is OperationResult.Success }
        // Synchronized so the collector's additions and the test's reads are serialised.
        val statuses = Collections.synchronizedList(ArrayList<ConnectionStatus>())
        // Collection starts before consent is given, so no status of the connection is missed.
        viewModel.viewModelScope.launch { viewModel.statusFlow.collect { statuses.add(it) } }
        requireActivity().allowVpn()
        return statuses
    }
}
