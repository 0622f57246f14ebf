/*
 * A relay shared across the process that sends timer strings to the controllers' view models. log
 * sends a time to every registered listener, and updateRemainingTime sends it only to the attached
 * controller. Both write it as a ConnectionTime into that controller's view model timeFlow.
 */
package logging

import app.vpn.connect.ConnectionControllerBase
import app.vpn.connect.VpnConnectionController
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionTime

/**
 * Hands the session clock to the VPN controllers the activity registers: the connected time the
 * countdown task formats each second goes to every listener, the time left the session timer
 * formats goes to the attached controller. Both arrive as "HH:MM:SS" and are shown as the connect
 * screen's connection time, the way the tunnels' "timer" broadcast is.
 */
object VpnLogger {

    val listeners = ArrayList<ConnectionControllerBase>()

    var attached: ConnectionControllerBase? = null

    fun attach(controller: ConnectionControllerBase) {
        // A later attach replaces the earlier controller, so only one receives the time left.
        attached = controller
    }

    fun log(time: String) {
        for (listener in listeners) {
            show(listener, time)
        }
    }

    fun updateRemainingTime(time: String) {
        // Nothing happens until attach has been called.
        attached?.let { show(it, time) }
    }

    /**
     * Every controller passed in must be a VpnConnectionController, or the cast throws
     * ClassCastException.
     */
    private fun show(controller: ConnectionControllerBase, time: String) {
        (controller as VpnConnectionController).viewModel.timeFlow.value = ConnectionTime(time)
    }
}
