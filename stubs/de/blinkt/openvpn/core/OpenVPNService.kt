// Stand-in for the ics-openvpn tunnel service (device-level library, not served here). No packets
// move: a start checks that the profile names a server ("remote" line) and reports the states on
// the app's "connectionState" broadcast (CONNECTING, then CONNECTED or FAILED) and the counters on
// "connectionStats" (nothing sent or received); DISCONNECT_VPN stops it and reports DISCONNECTED.
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent
import android.net.VpnService

class OpenVPNService : VpnService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == DISCONNECT_VPN) {
            K = false
            report(this, "DISCONNECTED")
            stopSelf()
            return START_NOT_STICKY
        }
        val profile = intent?.getStringExtra(EXTRA_PROFILE).orEmpty()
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
        const val DISCONNECT_VPN = "de.blinkt.openvpn.DISCONNECT_VPN"

        /** Tunnel running. */
        @JvmField
        var K: Boolean = false

        private fun report(context: Context, state: String) {
            context.sendBroadcast(Intent("connectionState").putExtra("state", state).setPackage(context.packageName))
        }
    }
}
