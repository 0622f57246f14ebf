/*
 * Holds one server entry as a data class where every constructor parameter has a default, so it
 * can be built with no arguments; coordinates are kept as strings, and a few credential and
 * connection fields stay mutable for filling in after construction.
 */
package app.server

import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol

/**
 * Defaults stand for absence: id -1, empty strings, zero numbers and null for the user counts and
 * load values, and equality compares them like any other value.
 */
data class ServerModel(
    val id: Int = -1,
    val countryName: String = "",
    val cityName: String = "",
    val flag: String = "",
    val timeZone: String = "",
    val lat: String = "0.0",
    val lng: String = "0.0",
    val ipAddress: String = "",
    val protocol: String = "",
    var serverContent: String = "",
    var amneziaContent: String = "",
    val type: String = "",
    var username: String = "",
    var password: String = "",
    val serverType: String = "",
    val ping: Double = 0.0,
    val domain: String = "",
    var port: String = "",
    var encryptionMethod: String = "",
    val excludedProtocols: List<ExcludedProtocol> = ArrayList(),
    val shadowsocksCountries: List<String> = ArrayList(),
    val ikev2Countries: List<String> = ArrayList(),
    val totalUsers: Int? = null,
    val allowedUsers: Int? = null,
    val tcpMode: String? = null,
    val serverLoadFactor: Double? = null,
    val defaultServerReference: String? = null,
    val remoteId: String? = null,
    val cpuUsage: Double = 0.0,
    val serverSpeed: Double = 0.0
) {
    /**
     * Alias of id with no backing field, so it always follows id and reads -1 on a default
     * instance.
     */
    val serverId: Int get() = id

    // The row last tapped in a server list (ServerListAdapter); screen state only, so it is left
    // out of equality and of serialization.
    @Transient
    var isFocused: Boolean = false
}
