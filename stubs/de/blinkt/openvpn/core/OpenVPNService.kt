// Stand-in for the ics-openvpn tunnel service (device-level library, not served here). No packets
// move: a start checks that the profile names a server ("remote" line) and reports the states on
// the app's "connectionState" broadcast (CONNECTING, then CONNECTED or FAILED) and, each second while
// connected, the counters on "connectionStats" (the device's traffic in the last second, as
// TrafficStats counts it, and the time connected unless a session countdown runs and shows the time
// left); DISCONNECT_VPN stops it and reports DISCONNECTED.
// The apps the start names as disallowed are the ones its tunnel leaves out (excludedApps).
// A free user's connection starts the app's session countdown (app.splash.SplashCountdownTimer kind 1,
// held in timerState with the members it uses: b, u, C, g) from the time left; a stop ends it.
package de.blinkt.openvpn.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import app.splash.SplashCountdownTimer
import app.splash.VpnServiceHolder
import app.timer.VpnTimerState
import com.bumptech.glide.AppPreferences
import java.util.Locale
import app.vpn.VpnConnectionMonitor

class OpenVPNService : VpnService(), S9.SecondSessionBannerPlan {

    /** The connection monitor; the stand-in starts none. */
    @JvmField
    var u: VpnConnectionMonitor? = null

    /** The packages this tunnel leaves out, as the start named them. */
    var excludedApps: List<String> = emptyList()

    /** Set once the "session ends soon" notification was posted. */
    @JvmField
    var C: Boolean = false

    private val clock = Handler(Looper.getMainLooper())
    private var connectedAt = 0L
    private var lastSent = 0L
    private var lastReceived = 0L

    /** Bytes in one second as bits per second. */
    private fun speed(bytes: Long): String {
        val bits = bytes.coerceAtLeast(0) * 8
        return when {
            bits >= 1_000_000 -> String.format(Locale.ENGLISH, "%.1f Mb/s", bits / 1_000_000.0)
            bits >= 1_000 -> String.format(Locale.ENGLISH, "%.1f kb/s", bits / 1_000.0)
            else -> "$bits b/s"
        }
    }

    /** Reports the counters each second while the tunnel is up. */
    private val stats = object : Runnable {
        override fun run() {
            if (!K) return
            val sent = TrafficStats.getTotalTxBytes()
            val received = TrafficStats.getTotalRxBytes()
            val report = Intent("connectionStats")
                .putExtra("upSpeed", speed(sent - lastSent))
                .putExtra("downSpeed", speed(received - lastReceived))
            lastSent = sent
            lastReceived = received
            if (timerState == null) {
                val seconds = (System.currentTimeMillis() - connectedAt) / 1000
                report.putExtra("timer", String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
            }
            sendBroadcast(report.setPackage(packageName))
            clock.postDelayed(this, 1000L)
        }
    }

    /**
     * ics-openvpn's state step (run on the service's handler for a state update with its level). This
     * stand-in reports its own states on "connectionState" as they happen, so there is nothing more to post.
     */
    fun p(state: String, level: S9.ConnectionStatus) {
    }

    /** Opens the app from a notification. */
    fun g(): PendingIntent {
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: Intent().setPackage(packageName)
        return PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Nothing calls Builder.establish(), so no tunnel interface exists; ics-openvpn's service
     * establishes one from the profile.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == DISCONNECT_VPN) {
            b(this)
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
        if (AppPreferences.prefs?.getBoolean("premium_user", false) != true) {
            timerState?.timer?.cancel()
            timerState = VpnTimerState(VpnServiceHolder(this)).also {
                it.timer = SplashCountdownTimer(it, AppPreferences.remainingTime(), it.timerKind).start()
            }
        }
        connectedAt = System.currentTimeMillis()
        lastSent = TrafficStats.getTotalTxBytes()
        lastReceived = TrafficStats.getTotalRxBytes()
        clock.removeCallbacks(stats)
        stats.run()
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
            timerState?.timer?.cancel()
            timerState = null
            service.clock.removeCallbacks(service.stats)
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
