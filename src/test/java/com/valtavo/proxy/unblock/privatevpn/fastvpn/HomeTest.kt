/*
 * Checks a premium returning user's home screen: its status text, its connect request, and when
 * its in-app update check starts Play's update flow. paidHome reaches the screen after
 * freshProcess. The update test replaces the fragment's appUpdateManager with Play's
 * FakeAppUpdateManager, then makes home check again by opening settings and returning.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen a returning user reaches from the start: disconnected, and its connect button goes to the VPN controller;
 * its in-app update check starts Play's update flow when Play reports an update.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun start() = freshProcess()

    @Test
    fun connectButtonAsksTheVpnControllerToConnect() {
        // The cast fails unless paidHome ends on ConnectFragment; the status text must be the
        // disconnected string resource.
        val home = paidHome().screen() as ConnectFragment
        assertEquals(app.getString(R.string.disconnected), home.binding!!.statusText.text.toString())
        home.binding!!.connectButtonInclude.performClick()
        wait(1)
        // The request is on the status flow the controller collects, and the controller asks for the VPN consent
        assertEquals(ConnectionStatus.NewConnection, home.viewModel.status.value)
        // The shadow keeps activities started for a result; a non-null value shows the click
        // started one.
        assertNotNull(shadowOf(home.requireActivity()).nextStartedActivityForResult)
    }

    @Test
    fun anUpdatePlayReportsAvailableStartsTheUpdateFlow() {
        val nav = paidHome()
        val home = nav.screen() as ConnectFragment
        // Home's check ran with Play's own manager: no store here, so it fails (store not found) and no flow opens
        assertNotNull(home.appUpdateManager)
        // The shadow records an IntentSender request only when a flow starts, so null here means
        // none did.
        assertNull(shadowOf(home.requireActivity()).lastIntentSenderRequest)
        // Play (its fake) reports an update: home's next check, on coming back from settings, opens the update flow
        home.appUpdateManager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        // Opening settings and popping back makes home run its check again, this time with the
        // replaced manager.
        home.binding!!.imgMenu.performClick()
        wait(1)
        nav.navController.popBackStack()
        wait(1)
        // The start of the flow is recorded with its request code, which must be 100.
        assertEquals(100, shadowOf(home.requireActivity()).lastIntentSenderRequest.requestCode)
    }
}
