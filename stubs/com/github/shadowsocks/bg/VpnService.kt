// Stand-in for shadowsocks-android's VPN service (device-level, not served here). No packets move:
// a start reports CONNECTING, then CONNECTED and the counters (nothing sent or received) on the
// app's "connectionState"/"connectionStats" broadcasts; CLOSE stops it and reports DISCONNECTED.
// Its state is also kept where the app reads it (app.vpn.VpnStatus).
package com.github.shadowsocks.bg

import android.content.Intent
import app.vpn.ConnectionState
import app.vpn.VpnStatus

class VpnService : android.net.VpnService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == CLOSE) {
            VpnStatus.state = null
            report("DISCONNECTED")
            stopSelf()
            return START_NOT_STICKY
        }
        VpnStatus.state = ConnectionState.CONNECTING
        report("CONNECTING")
        VpnStatus.state = ConnectionState.CONNECTED
        report("CONNECTED")
        sendBroadcast(
            Intent("connectionStats").putExtra("timer", "00:00:00").putExtra("upSpeed", "0 b/s")
                .putExtra("downSpeed", "0 b/s").setPackage(packageName)
        )
        return START_STICKY
    }

    private fun report(state: String) {
        sendBroadcast(Intent("connectionState").putExtra("state", state).setPackage(packageName))
    }

    companion object {
        const val CLOSE = "com.github.shadowsocks.CLOSE"
    }
}
