/*
 * Turns "connectionState" and "connectionStats" broadcasts into controller calls. State strings
 * are mapped to ConnectionStatus values and forwarded. Stats extras become a Stats object, and an
 * optional timer is pushed into the view model's time flow. Broadcasts with any other action are
 * ignored.
 */
package app.vpn.connect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionTime
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.Stats

class ConnectionStatusReceiver(
    private val controller: ConnectionControllerBase
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent makes the broadcast a no-op.
        if (context == null || intent == null) return

        val connectionController = controller

        if (intent.action == "connectionState") {
            val stateStr = intent.getStringExtra("state") ?: ""
            // FAILED maps to ERROR and DISABLED to DISCONNECTED; a missing or unlisted state falls
            // to UNKNOWN and is dropped by the check below.
            val status = when (stateStr) {
                "CONNECTING" -> ConnectionStatus.CONNECTING
                "CONNECTED" -> ConnectionStatus.CONNECTED
                "DISCONNECTED" -> ConnectionStatus.DISCONNECTED
                "FAILED" -> ConnectionStatus.ERROR
                "RETRYING" -> ConnectionStatus.Retrying
                "DISABLED" -> ConnectionStatus.DISCONNECTED
                "UNREACHABLE" -> ConnectionStatus.UNREACHABLE
                else -> ConnectionStatus.UNKNOWN
            }
            if (status != ConnectionStatus.UNKNOWN) {
                connectionController.onConnectionStatusChanged(status)
            }
        } else if (intent.action == "connectionStats") {
            val timer = intent.getStringExtra("timer")
            // Missing speeds default to "0 b/s", so a stats update is forwarded even when the
            // intent carries no speed extras.
            val upSpeed = intent.getStringExtra("upSpeed") ?: "0 b/s"
            val downSpeed = intent.getStringExtra("downSpeed") ?: "0 b/s"

            connectionController.onStatsUpdated(
                Stats(
                    upSpeed,
                    downSpeed
                )
            )

            // The timer is optional and only written when present; writing it requires the
            // controller to be a VpnConnectionController because of the cast.
            if (timer != null) {
                val time = ConnectionTime(timer)
                (connectionController as VpnConnectionController).viewModel.timeFlow.value = time
            }
        }
    }
}
