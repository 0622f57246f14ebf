// Stand-in for the ics-openvpn tunnel service (device-level library, not served here). No packets
// move: a start checks that the profile names a server ("remote" line) and reports the states on
// the app's "connectionState" broadcast (CONNECTING, then CONNECTED or FAILED) and the counters on
// "connectionStats" (nothing sent or received); DISCONNECT_VPN stops it and reports DISCONNECTED.
// The apps the start names as disallowed are the ones its tunnel leaves out (excludedApps).
// The session countdown's members (timerState, b, u, C, g) are held here for the app's timer.
package de.blinkt.openvpn.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.timer.VpnTimerState
import app.vpn.VpnConnectionMonitor

class OpenVPNService : VpnService() {

    /** The connection monitor; the stand-in starts none. */
    @JvmField
    var u: VpnConnectionMonitor? = null

    /** The packages this tunnel leaves out, as the start named them. */
    var excludedApps: List<String> = emptyList()

    /** Set once the "session ends soon" notification was posted. */
    @JvmField
    var C: Boolean = false

    /** Opens the app from a notification. */
    fun g(): PendingIntent {
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: Intent().setPackage(packageName)
        return PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == DISCONNECT_VPN) {
            K = false
            report(this, "DISCONNECTED")
            stopSelf()
            return START_NOT_STICKY
        }
        val profile = intent?.getStringExtra(EXTRA_PROFILE).orEmpty()
        excludedApps = intent?.getStringArrayListExtra(EXTRA_DISALLOWED_APPS).orEmpty()
        report(this, "CONNECTING")
        val hasRemote = profile.lineSequence().any { it.trim().startsWith("remote ") }
        if (!hasRemote) {
            K = false
            report(this, "FAILED")
            stopSelf()
            return START_NOT_STICKY
        }
        K = true
        report(this, "CONNECTED")
        sendBroadcast(
            Intent("connectionStats")
                .putExtra("timer", "00:00:00")
                .putExtra("upSpeed", "0 b/s")
                .putExtra("downSpeed", "0 b/s")
                .setPackage(packageName)
        )
        return START_STICKY
    }

    companion object {
        const val EXTRA_PROFILE = "de.blinkt.openvpn.PROFILE"
        const val EXTRA_NAME = "de.blinkt.openvpn.NAME"
        const val EXTRA_USERNAME = "de.blinkt.openvpn.USERNAME"
        const val EXTRA_PASSWORD = "de.blinkt.openvpn.PASSWORD"
        const val EXTRA_DISALLOWED_APPS = "de.blinkt.openvpn.DISALLOWED_APPS"
        const val DISCONNECT_VPN = "de.blinkt.openvpn.DISCONNECT_VPN"

        /** The running session countdown, if any. */
        @JvmField
        var timerState: VpnTimerState? = null

        /** Stops the tunnel, as DISCONNECT_VPN does. */
        @JvmStatic
        fun b(service: OpenVPNService) {
            K = false
            report(service, "DISCONNECTED")
            service.stopSelf()
        }

        /** Tunnel running. */
        @JvmField
        var K: Boolean = false

        private fun report(context: Context, state: String) {
            context.sendBroadcast(Intent("connectionState").putExtra("state", state).setPackage(context.packageName))
        }
    }
}
