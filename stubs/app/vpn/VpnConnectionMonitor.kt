// Stands for the OpenVPN service's connection monitor (the tunnel library's internal thread that
// watches the running connection; OpenVPNService.u). The stand-in service starts none, so no
// monitor is active; a stop request is only recorded.
package app.vpn

class VpnConnectionMonitor {
    /** Asks the monitor to end with the connection. */
    @JvmField
    var stopRequested: Boolean = false

    companion object {
        /** Whether a monitor is running; the stand-in service never starts one. */
        @JvmStatic
        fun isActive(): Boolean = false
    }
}
