// Stand-in for the AmneziaWG userspace tunnel backend and its VpnService (device-level library, not
// served here). No packets move: bringing a tunnel UP checks its config and reports the states
// the app's tunnel service broadcasts ("connectionState": CONNECTING, then CONNECTED; DOWN and the
// service's "disconnect_vpn" action report DISCONNECTED).
package org.amnezia.awg.backend

import android.content.Context
import android.content.Intent
import app.vpn.connect.TunnelState
import app.vpn.connect.TunnelStateHolder
import org.amnezia.awg.config.Config
import tunnel.Statistics
import tunnel.TunnelConfig

open class GoBackend(val context: Context) {

    /** The tunnel that is up, if any. */
    @JvmField
    var tunnel: TunnelStateHolder? = null

    /** The configuration of the tunnel that is up. */
    @JvmField
    var config: TunnelConfig? = null

    /** Moves [tunnel] to [state] (the library's setState); UP needs a config. */
    @Synchronized
    fun resolve(state: TunnelState, config: Config?, tunnel: TunnelStateHolder): TunnelState {
        if (state == TunnelState.UP) {
            requireNotNull(config) { "no configuration for ${tunnel.name}" }
            this.tunnel = tunnel
            this.config = TunnelConfig.of(config)
            VpnService.o = true
            report(context, "CONNECTING")
            VpnService.o = false
            VpnService.n = true
            report(context, "CONNECTED")
            return TunnelState.UP
        }
        if (this.tunnel === tunnel) {
            this.tunnel = null
            this.config = null
            VpnService.n = false
            VpnService.o = false
            report(context, "DISCONNECTED")
        }
        return TunnelState.DOWN
    }

    /** The state of [tunnel] as the backend sees it (the library's getState). */
    @Synchronized
    fun getFallback(tunnel: TunnelStateHolder?): TunnelState =
        if (this.tunnel === tunnel && VpnService.n) TunnelState.UP else TunnelState.DOWN

    /** The tunnel's per-peer counters; no packets move through this stand-in, so no peer has any. */
    fun getStatistics(tunnel: TunnelStateHolder?): Statistics = Statistics(emptyMap())

    class VpnService : android.net.VpnService() {

        /** Runs the tunnel checks (tasks.ServiceTask) off the main thread. */
        @JvmField val d: java.util.concurrent.ExecutorService = java.util.concurrent.Executors.newSingleThreadExecutor()

        /** The backend whose tunnel this service carries. */
        @JvmField var b_5: backend.ErrorReporter? = null

        /** When the connection started (epoch seconds); a handshake after it counts. */
        @JvmField var m: Long = 0

        /** The handler the check outcome is posted on (a main-looper one is made when unset). */
        @JvmField var e: android.os.Handler? = null

        /** The connection is complete: reported as CONNECTED, as [resolve] does. */
        fun e() {
            o = false
            n = true
            report(this, "CONNECTED")
        }

        /** When the speed notification was last posted (ms). */
        @JvmField var i: Long = 0

        /** The notification service the speed notification goes to. */
        @JvmField var g: android.app.NotificationManager? = null

        /** The session-ending warning has been posted. */
        @JvmField var c: Boolean = false

        /** The tunnel's ongoing notification showing [text]. */
        fun a(text: String): android.app.Notification =
            androidx.core.app.NotificationCompat.Builder(this, "vpn").setContentText(text).setContentIntent(b()).build()

        /** Opens the app's launcher activity. */
        fun b(): android.app.PendingIntent? = packageManager.getLaunchIntentForPackage(packageName)?.let {
            android.app.PendingIntent.getActivity(this, 0, it, android.app.PendingIntent.FLAG_IMMUTABLE)
        }

        /** Ends the tunnel when its session timer has run out; with [stopService] the service stops too. */
        fun g(stopService: Boolean) {
            n = false
            o = false
            report(this, "DISCONNECTED")
            if (stopService) stopSelf()
        }

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            if (intent?.action == "disconnect_vpn") {
                n = false
                o = false
                report(this, "DISCONNECTED")
                stopSelf()
                return START_NOT_STICKY
            }
            return START_STICKY
        }

        companion object {
            /** Tunnel up. */
            @JvmField
            var n: Boolean = false

            /** Tunnel coming up. */
            @JvmField
            var o: Boolean = false
        }
    }

    companion object {
        internal fun report(context: Context, state: String) {
            context.sendBroadcast(Intent("connectionState").putExtra("state", state).setPackage(context.packageName))
        }
    }
}
