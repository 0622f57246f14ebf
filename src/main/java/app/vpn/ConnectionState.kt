/*
 * There are only two values; a null VpnStatus.state stands for no tunnel at all.
 */
package app.vpn

/** The tunnel states AppUtils.isConnecting / isConnected compare VpnStatus.state against. */
enum class ConnectionState {
    CONNECTING,
    CONNECTED
}
