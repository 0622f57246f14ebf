/*
 * Holds one server's record as a Kotlin data class (location, connection settings, credentials and
 * load figures), with every property except id reassignable after construction.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities

import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol

/**
 * Equality, hashCode and copy use every constructor property, so reassigning ping or cpuUsage
 * changes an instance's hash. Omitted ping, serverSpeed and cpuUsage default to 0.0, the three
 * lists to empty, and totalUsers, allowedUsers and remoteId to null.
 */
data class ServerEntity(
    val id: Int,
    var countryName: String,
    var cityName: String,
    var flag: String,
    var timeZone: String,
    var lat: String,
    var lng: String,
    var ipaddress: String,
    var protocol: String,
    var serverContent: String,
    var amneziaContent: String,
    var type: String,
    var username: String,
    var password: String,
    var serverType: String,
    var ping: Double = 0.0,
    var domain: String,
    var port: String,
    var encryptionMethod: String,

    var excludedProtocols: List<ExcludedProtocol> = ArrayList(),
    var shadowsocksCountries: List<String> = ArrayList(),
    var ikev2Countries: List<String> = ArrayList(),
    var totalUsers: Int? = null,
    var allowedUsers: Int? = null,
    var remoteId: String? = null,
    var serverSpeed: Double = 0.0,
    var cpuUsage: Double = 0.0
)
