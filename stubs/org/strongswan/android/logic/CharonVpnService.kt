// Stand-in for the strongSwan IKEv2 tunnel service (device-level library, not served here). No
// packets move and it holds no IKEv2 profile, so a start reports CONNECTING then FAILED on the
// app's "connectionState" broadcast; DISCONNECT_ACTION reports DISCONNECTED.
package org.strongswan.android.logic

import android.content.Intent
import android.net.VpnService

class CharonVpnService : VpnService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == DISCONNECT_ACTION) {
            connected = false
            report("DISCONNECTED")
        } else {
            // In this stub a start never brings a tunnel up: CONNECTING and then FAILED are sent
            // at once, unlike strongSwan's service, which sets up an IKEv2 tunnel.
            connecting = true
            report("CONNECTING")
            connecting = false
            report("FAILED")
        }
        stopSelf()
        return START_NOT_STICKY
    }

    private fun report(state: String) {
        sendBroadcast(Intent("connectionState").putExtra("state", state).setPackage(packageName))
    }

    companion object {
        const val DISCONNECT_ACTION = "org.strongswan.android.CharonVpnService.DISCONNECT"

        private var connected = false
        private var connecting = false

        @JvmStatic
        fun isIkeV2Connected(): Boolean = connected

        @JvmStatic
        fun isIkeV2Connecting(): Boolean = connecting

        /** Ends the service's tunnel: reports DISCONNECTED and stops the service. */
        @JvmStatic
        fun c(service: CharonVpnService): Any? {
            connected = false
            connecting = false
            service.report("DISCONNECTED")
            service.stopSelf()
            return null
        }

        /** Passes the tunnel's speeds and timer on the app's "connectionStats" broadcast. */
        @JvmStatic
        fun e(service: CharonVpnService, downSpeed: String, upSpeed: String, timer: String): Any? {
            service.sendBroadcast(
                Intent("connectionStats").putExtra("timer", timer).putExtra("upSpeed", upSpeed)
                    .putExtra("downSpeed", downSpeed).setPackage(service.packageName)
            )
            return null
        }
    }
}
