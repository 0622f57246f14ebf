/*
 * Holds what the VPN controller shares across protocols, while the subclass supplies the
 * reactions. Status arrives in two ways: through the receiver's broadcasts, and through refresh,
 * which asks the protocol services directly; both reach the subclass through updateState.
 * disconnect picks the tunnel from the selected server's protocol at call time. The amnezia path
 * builds its profile text here, parses it with buildConfig and keeps its tunnel in
 * tunnelStateHolder.
 */
package app.vpn.connect

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.AppPreferences
import com.github.shadowsocks.Core
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.Stats
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.config.Config
import org.strongswan.android.logic.CharonVpnService
import java.io.BufferedReader
import java.io.StringReader

/**
 * The activity-bound part of the VPN controller: the tunnel status receiver the activity
 * registers, the lock and tunnel the amnezia jobs share, the per-protocol stop and the amnezia
 * profile builder. The controller supplies connect, the permission request and what to do with
 * statuses and stats.
 */
abstract class ConnectionControllerBase(activity: ComponentActivity) {

    private val host: ComponentActivity = activity

    val context: Context get() = host

    val lifecycleOwner: LifecycleOwner get() = host

    /** Receives the tunnels' "connectionState" and "connectionStats" broadcasts. */
    val receiver = ConnectionStatusReceiver(this)

    val mutex = Mutex()

    /**
     * Null until the amnezia path makes a tunnel; resetProfile sets it back to null.
     */
    var tunnelStateHolder: TunnelStateHolder? = null

    abstract fun connect()

    abstract fun requestVpnPermission(intent: Intent)

    abstract fun onConnectionStatusChanged(connectionStatus: ConnectionStatus)

    abstract fun onStatsUpdated(stats: Stats)

    /** Brings the screen in line with the tunnel as soon as the activity is created. */
    fun observeConnection() {
        refresh()
    }

    /**
     * Reports a tunnel that is already up or coming up (for instance one left running when the
     * activity was recreated); with none, the current status stays as it is.
     */
    fun refresh() {
        // Connected is checked first, so a tunnel that answers both checks counts as connected.
        when {
            GoBackend.VpnService.n || OpenVPNService.K || CharonVpnService.isIkeV2Connected() ->
                updateState(ConnectionStatus.CONNECTED)
            GoBackend.VpnService.o || CharonVpnService.isIkeV2Connecting() ->
                updateState(ConnectionStatus.CONNECTING)
        }
    }

    /** Stops the tunnel of the selected server's protocol; the tunnel reports DISCONNECTED. */
    suspend fun disconnect() {
        // The protocol name is lower-cased, so "OpenVPN" matches; an unknown protocol stops
        // nothing and reports nothing.
        when (AppPreferences.getSelectedServer().protocol.lowercase()) {
            "amnezia" -> coroutineScope { DisconnectVpnJob(this@ConnectionControllerBase).invoke(this) }
            "openvpn" -> context.startService(
                Intent(context, OpenVPNService::class.java).setAction(OpenVPNService.DISCONNECT_VPN)
            )
            "shadowsocks" -> Core.stopService()
            "ikev2" -> context.startService(
                Intent(context, CharonVpnService::class.java).setAction(CharonVpnService.DISCONNECT_ACTION)
            )
        }
    }

    fun updateState(status: ConnectionStatus) {
        onConnectionStatusChanged(status)
    }

    /** The consent screen can only be launched from the main thread. */
    fun requestPermission(intent: Intent) {
        // runOnUiThread calls at once when already on the main thread and posts the call
        // otherwise.
        host.runOnUiThread { requestVpnPermission(intent) }
    }

    /**
     * The amnezia profile: the selected server's config with its [Interface] section given the
     * saved private key and the address the server assigned. Blank when the address, the config or
     * the key is missing.
     */
    fun getProfileText(assignedIp: String): String {
        val template = AppPreferences.getSelectedServer().amneziaContent
        val privateKey = AppPreferences.prefs?.getString("WG_PRIVATE_KEY", "") ?: ""
        if (assignedIp.isBlank() || template.isBlank() || privateKey.isBlank()) return ""
        // A bare address gets /32, a single-host prefix; an address that already has a prefix,
        // such as /24, is kept as it is.
        val address = if (assignedIp.contains("/")) assignedIp else "$assignedIp/32"
        val out = StringBuilder()
        var inInterface = false
        // Example: a template of [Interface], PrivateKey = A, DNS = D, [Peer], PublicKey = P
        // yields [Interface], PrivateKey = the saved key, Address = ip/32, DNS = D, [Peer],
        // PublicKey = P, each line ending in a newline.
        for (line in template.lines()) {
            val trimmed = line.trim()
            // Any section header ends the previous section. Only [Interface], in any letter case,
            // gets the saved key and the address right after its header line.
            if (trimmed.startsWith("[")) {
                inInterface = trimmed.equals("[Interface]", ignoreCase = true)
                out.append(line).append('\n')
                if (inInterface) {
                    out.append("PrivateKey = ").append(privateKey).append('\n')
                    out.append("Address = ").append(address).append('\n')
                }
                continue
            }
            val key = trimmed.substringBefore('=').trim()
            // Dropping the template's own PrivateKey and Address lines leaves the values written
            // above as the only ones; the same keys under [Peer] are kept.
            if (inInterface && (key.equals("PrivateKey", true) || key.equals("Address", true))) continue
            out.append(line).append('\n')
        }
        return out.toString()
    }

    fun buildConfig(profileText: String): Config = Config.parse(BufferedReader(StringReader(profileText)))

    /** Drops the tunnel of the failed attempt, so the next attempt starts with a new one. */
    fun resetProfile(assignedIp: String) {
        tunnelStateHolder = null
    }

    /** A reward is due once per calendar day: true when the last one was not given today. */
    fun isRewardDue(lastTime: Long): Boolean = !DateUtils.isToday(lastTime)
}
