// Stands for the OpenVPN service's connection monitor (the tunnel library's internal thread that
// watches the running connection; OpenVPNService.u). The stand-in service starts none, so no
// monitor is active; a stop request is only recorded.
package app.vpn

class VpnConnectionMonitor {
    /** The connection the monitor runs over (ics-openvpn's management connection); none here. */
    @JvmField
    var connection: Any? = null

    /** The proxy the monitor tells the tunnel to use (type, host, port, whether it needs credentials). */
    var proxyType: Int = 0
        private set
    var proxyHost: String? = null
        private set
    var proxyPort: String? = null
        private set
    var proxyNeedsAuth: Boolean = false
        private set

    /** Sets the proxy the tunnel goes through (the Orbot SOCKS step sets 127.0.0.1:9050). */
    fun configure(type: Int, host: String, port: String, needsAuth: Boolean) {
        // This only stores the four values; no monitor runs here, so no tunnel receives them.
        proxyType = type
        proxyHost = host
        proxyPort = port
        proxyNeedsAuth = needsAuth
    }

    /** Asks the monitor to end with the connection. */
    @JvmField
    var stopRequested: Boolean = false

    companion object {
        /** Whether a monitor is running; the stand-in service never starts one. */
        @JvmStatic
        fun isActive(): Boolean = false
    }
}
