package app.splash

import android.net.VpnService
import app.vpn.connect.VpnConnectionController
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * One flow collector for several screens, chosen by [kind] against [target]. Kind 1: the VPN
 * controller's handling of the connect screen's requests on the status flow.
 */
class MultiCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val controller = target as VpnConnectionController
                when (value) {
                    // A connect request asks for the VPN consent first; connect() runs right away
                    // when it is already given, else from the consent screen's result.
                    ConnectionStatus.NewConnection -> {
                        val intent = VpnService.prepare(controller.context)
                        if (intent != null) {
                            controller.requestVpnPermission(intent)
                        } else {
                            controller.connect()
                        }
                    }
                    ConnectionStatus.StopConnection -> controller.disconnect()
                    ConnectionStatus.Reconnect -> {
                        controller.disconnect()
                        controller.connect()
                    }
                    // Tunnel states come back on the same flow; they are the screen's to show.
                    else -> {}
                }
            }
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
