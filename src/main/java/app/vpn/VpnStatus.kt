package app.vpn

/** The app-wide tunnel state AppUtils reads; null until a tunnel reports one. */
object VpnStatus {
    @Volatile
    @JvmField
    var state: ConnectionState? = null
}
