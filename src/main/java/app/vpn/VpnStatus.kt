/*
 * @Volatile makes the service's writes visible at once to readers on other threads.
 */
package app.vpn

/** The shadowsocks tunnel's state, which AppUtils reads (its service sets it); null while none runs. */
object VpnStatus {
    @Volatile
    @JvmField
    var state: ConnectionState? = null
}
