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

open class GoBackend(val context: Context) {

    /** The tunnel that is up, and its configuration. */
    @JvmField var tunnel: TunnelStateHolder? = null
    @JvmField var config: Config? = null

    /** Moves [tunnel] to [state] (the library's setState); UP needs a config. */
    @Synchronized
    fun resolve(state: TunnelState, config: Config?, tunnel: TunnelStateHolder): TunnelState {
        // Nothing asks for VPN consent or starts a service here, while the library throws when
        // VpnService.prepare still needs consent.
        if (state == TunnelState.UP) {
            // A null config throws IllegalArgumentException here, where the library throws its
            // BackendException for a missing config.
            requireNotNull(config) { "no configuration for ${tunnel.name}" }
            // A tunnel that is already up is replaced here without a DOWN report, while the
            // library brings the old tunnel down first.
            this.tunnel = tunnel
            this.config = config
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

    /**
     * The counters of [tunnel]'s peers (the library's getStatistics). No packets move here, so each configured peer
     * of the tunnel that is up reports no bytes and no handshake; any other tunnel has no peers.
     */
    @Synchronized
    fun getStatistics(tunnel: TunnelStateHolder?): Statistics {
        val peers = if (tunnel != null && this.tunnel === tunnel) config?.peers.orEmpty() else emptyList()
        return Statistics(peers.associate { it.publicKey to Statistics.PeerStats(0L, 0L, 0L) })
    }

    class VpnService : android.net.VpnService() {

        /** When the speed notification was last posted (ms). */
        @JvmField var i: Long = 0

        /** The notification service the speed notification goes to. */
        @JvmField var g: android.app.NotificationManager? = null

        /** The session-ending warning has been posted. */
        @JvmField var c: Boolean = false

        /** The backend running this service's tunnel. */
        @JvmField var b_5: backend.ErrorReporter? = null

        /** Runs the peer checks off the main thread. */
        @JvmField val d: java.util.concurrent.Executor = java.util.concurrent.Executors.newSingleThreadExecutor()

        /** The handler the peer check's outcome is posted on (the main looper's when unset). */
        @JvmField var e: android.os.Handler? = null

        /** When the tunnel was started (epoch seconds); a peer handshake after it counts. */
        @JvmField var m: Long = 0

        /** When the tunnel was started (SystemClock.elapsedRealtime, ms); the peer check times out from here. */
        @JvmField var connectStartTime: Long = 0

        /** Runs the peer check again every 500 ms until the timeout. */
        @JvmField var timeoutHandler: android.os.Handler? = null

        /** Holds the deferred end of the connection once the peer is verified. */
        @JvmField var verifiedHandler: android.os.Handler? = null

        /** A peer of the tunnel answered (handshake or traffic). */
        @JvmField var peerVerified: Boolean = false

        /** Notes that the tunnel's peer answered; the periodic check stops. */
        fun onPeerVerified() {
            peerVerified = true
            timeoutHandler?.removeCallbacksAndMessages(null)
        }

        /** Ends the connection step: the tunnel reports CONNECTED. */
        fun e() {
            report(this, "CONNECTED")
        }

        /** The same step as [e] under the name the splash runnable calls it by. */
        fun finishConnection() = e()

        /** Takes the tunnel down after its peer never answered. */
        fun stopTunnel() {
            timeoutHandler?.removeCallbacksAndMessages(null)
            val backend = b_5
            val tunnel = backend?.tunnel
            if (backend != null && tunnel != null) backend.resolve(app.vpn.connect.TunnelState.DOWN, null, tunnel)
            n = false
            o = false
        }

        /** Reports the tunnel's end: FAILED when [failed], else DISCONNECTED. */
        fun updateStatus(failed: Boolean) {
            report(this, if (failed) "FAILED" else "DISCONNECTED")
        }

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

            /** [n] under the name the splash runnable uses. */
            var isConnected: Boolean
                get() = n
                set(value) { n = value }

            /** [o] under the name the splash runnable uses. */
            var isConnecting: Boolean
                get() = o
                set(value) { o = value }
        }
    }

    companion object {
        internal fun report(context: Context, state: String) {
            context.sendBroadcast(Intent("connectionState").putExtra("state", state).setPackage(context.packageName))
        }
    }
}
