/*
 * Starts a VPN connection for the selected server. The tunnel type comes from the server's own
 * protocol field. Before connecting, it refreshes settings, updates the reward timestamps and
 * duration in preferences, resets a counter, saves the server as JSON and clears the first-time
 * flag. OpenVPN, Shadowsocks and IKEv2 start inside the calling coroutine. Amnezia work is
 * launched on the app-wide scope on the IO dispatcher and runs under the connector's mutex, the
 * lock DisconnectVpnJob also takes. Failures inside each branch are reported through
 * connector.updateState(ERROR) instead of propagating.
 */
package app.vpn.connect

import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.core.content.edit
import app.analytics2.AnalyticsLogger
import app.server.ServerModel
import com.bumptech.glide.AppPreferences
import com.github.shadowsocks.Core
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mbridge.msdk.advanced.manager.putLongValue
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.strongswan.android.logic.CharonVpnService
import java.io.BufferedReader
import java.io.StringReader

/**
 * The protocol argument is used only as the key for getProfileText and resetProfile in the Amnezia
 * branch. The branch itself is chosen from the server's protocol.
 */
class ProtocolConnectJob(
    private val connector: VpnConnector,
    private val protocol: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        AppPreferences.loadSettings()
        AnalyticsLogger.logEvent("vpn_button_click")
        val currentServer = AppPreferences.getSelectedServer()
        // A server with id -1 is rejected before any preference is written.
        if (currentServer.serverId == -1) {
            connector.updateState(ConnectionStatus.ERROR)
            return
        }
        // A missing key counts as first-time. First-time users always get a fresh session
        // timestamp. Others get one only when isRewardDue accepts the stored value, which defaults
        // to 0.
        val firstTimeUser =  AppPreferences.preferences?.getBoolean("first_time_user", true)!!
        if (firstTimeUser) {
            AppPreferences.preferences.putLongValue("REWARD_GIVEN_SESSION", System.currentTimeMillis())
        } else {
            val lastRewardSession = AppPreferences.preferences?.getLong("REWARD_GIVEN_SESSION", 0)!!
            if (connector.isRewardDue(lastRewardSession)) {
                AppPreferences.preferences.putLongValue("REWARD_GIVEN_SESSION", System.currentTimeMillis())
            }
        }
        val lastRewardTime =  AppPreferences.preferences?.getLong("reward_given_time", 0)!!
        // When due, the reward duration is set to 3,600,000 ms (one hour) and the timestamp is
        // renewed.
        if (connector.isRewardDue(lastRewardTime)) {
            AppPreferences.setRewardDuration(3600 * 1000L)
            AppPreferences.preferences.putLongValue("reward_given_time", System.currentTimeMillis())
        }
        val currentReward = AppPreferences.remainingTime()
        // Low balances are topped up. For example, 4 minutes left (240,000 ms) is reset to one
        // hour, while 6 minutes (360,000 ms) stays as is.
        if (currentReward <= 300000L /* 5 min */) {
            AppPreferences.setRewardDuration(3600 * 1000L)
        }
        AppPreferences.resetCounter(0L)

        AppPreferences.preferences!!.edit {
            putString("LAST_CONNECTED_SERVER", Gson().toJson(currentServer, object : TypeToken<ServerModel>() {}.type))
        }
        // The flag is cleared only after the reward logic above has read it, so a user takes the
        // first-time path once.
        if (AppPreferences.preferences?.getBoolean("first_time_user", true)!!) {
            AppPreferences.preferences!!.edit { putBoolean("first_time_user", false) }
        }
        // Lowercasing lets "OpenVPN" or "IKEv2" match the lowercase branch labels.
        val protocol = currentServer.protocol.lowercase()
        val cityName = currentServer.cityName
        when (protocol) {
            "openvpn" -> {
                runCatching {
                    val reader =
                        BufferedReader(StringReader(currentServer.serverContent))
                    // Every line is re-terminated with "\n", so a profile stored as "a\r\nb"
                    // becomes "a\nb\n".
                    val profileText = reader.lineSequence().joinToString(separator = "") { "$it\n" }
                    reader.readLine()
                    // OpenVPN receives the normalised profile together with the server's city name
                    // and credentials.
                    VpnTunnels.startOpenVpn(
                        connector.context,
                        profileText,
                        cityName,
                        currentServer.username,
                        currentServer.password
                    )
                    if (AppPreferences.isPremium()) {
                        AnalyticsLogger.logEvent("connect_vpn_premium")
                    }
                    // The event value is built from the selection re-read from preferences, with
                    // its city name passed through ServerNames.format.
                    val eventValue = "connect_vpn_${ServerNames.format(AppPreferences.getSelectedServer().cityName)}"
                    // analytics failures must not break the connection
                    try {
                        val bundle = Bundle()
                        bundle.putString("details", eventValue)
                        AnalyticsLogger.myFirebaseAnalytics.logEvent("connect_vpn", bundle)
                    } catch (e: Exception) {
                    }
                }.onFailure {
                    connector.updateState(ConnectionStatus.ERROR)
                }
            }
            "shadowsocks" -> {
                runCatching {
                    Core.startService()
                    if (AppPreferences.isPremium()) {
                        AnalyticsLogger.logEvent("connect_vpn_premium")
                    }
                    // Unlike the OpenVPN event, this one uses the country name.
                    val eventValue = "connect_shadowsock_${ServerNames.format(AppPreferences.getSelectedServer().countryName)}"
                    // analytics failures must not break the connection
                    try {
                        val bundle = Bundle()
                        bundle.putString("details", eventValue)
                        AnalyticsLogger.myFirebaseAnalytics.logEvent("connect_shadowsocks", bundle)
                    } catch (e: Exception) {
                    }
                }.onFailure {
                    connector.updateState(ConnectionStatus.ERROR)
                    it.message
                }
            }
            "amnezia" -> {
                val scope = AppConfig.instance().scope
                // The coroutine is not joined, so invoke returns before the Amnezia connection
                // finishes. The outcome is reported through updateState.
                scope.launch(Dispatchers.IO) {
                    connector.mutex.withLock {
                        if (connector.tunnelStateHolder == null) {
                            connector.tunnelStateHolder = TunnelStateHolder(AppPreferences.getSelectedServer().cityName)
                        }
                        try {
                            connector.updateState(ConnectionStatus.CONNECTING)
                            // A non-null intent means the user must grant VPN consent. It is
                            // handed to requestPermission, the job stops with CONNECTING set, and
                            // leaving withLock releases the mutex.
                            val intent = VpnService.prepare(connector.context)
                            if (intent != null) {
                                connector.requestPermission(intent)
                                return@launch
                            }
                            val configText = connector.getProfileText(this@ProtocolConnectJob.protocol)
                            // A blank profile fails before the resolver or the holder is touched.
                            if (configText.isBlank()) {
                                connector.updateState(ConnectionStatus.ERROR)
                                return@launch
                            }
                            val newConfig = connector.buildConfig(configText)
                            // The resolver is asked for UP using the built config. Its answer is
                            // stored on the holder whatever it is, and anything other than UP
                            // leads to ERROR plus a profile reset.
                            val resolvedState = AppConfig.instance().resolverProvider.getResolver().resolve(TunnelState.UP, newConfig, connector.tunnelStateHolder!!)
                            connector.tunnelStateHolder.let { holder ->
                                holder?.setState(resolvedState)
                            }
                            if (resolvedState == TunnelState.UP) {
                                return@launch
                            } else {
                                connector.updateState(ConnectionStatus.ERROR)
                                connector.resetProfile(this@ProtocolConnectJob.protocol)
                            }
                        } catch (e: Throwable) {
                            e.message
                            connector.updateState(ConnectionStatus.ERROR)
                            connector.resetProfile(this@ProtocolConnectJob.protocol)
                        }
                    }
                }
            }
            "ikev2" -> {
                if (!protocol.isNullOrEmpty() && protocol.equals("ikev2", ignoreCase = true)) {
                    runCatching {
                        // This branch reads the "premium_user" key directly instead of calling
                        // isPremium().
                        val isPremium = AppPreferences.preferences?.getBoolean("premium_user", false)!!
                        if (isPremium)
                            AnalyticsLogger.logEvent("connect_vpn_premium")
                        // CharonVpnService is started as a foreground service with a plain intent
                        // carrying no extras.
                        connector.context.startForegroundService(
                            Intent(
                                connector.context,
                                CharonVpnService::class.java
                            )
                        )
                    }.onFailure {
                        connector.updateState(ConnectionStatus.ERROR)
                    }
                } else {
                    runCatching {
                         withContext(Dispatchers.Main) {
                             Disconnect(
                                 connector,
                                 currentServer
                             )
                         }
                    }
                    connector.updateState(ConnectionStatus.ERROR)
                }
            }
            else -> {
                // The raw protocol is logged. For example, city "Paris" with protocol "WireGuard"
                // gives "unknown_protocol_Paris_WireGuard".
                AnalyticsLogger.logDetailEvent("connection_error", "unknown_protocol_${cityName}_${currentServer.protocol}")
                connector.updateState(ConnectionStatus.ERROR)
            }
        }
    }
}
