package speedtest

/** The device's public IP as the location lookup reports it, for the speed-test screen. */
data class IpInfo(val ip: String) : CoreEventHandler
