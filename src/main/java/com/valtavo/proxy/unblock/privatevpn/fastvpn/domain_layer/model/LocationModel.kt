package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/** The device's location as the IP lookups report it. */
data class LocationModel(
    val latitude: Double,
    val longitude: Double,
    val timezone: String,
    val ip: String,
    val city: String,
    val country: String,
    val region: String,
)

/** What a failed lookup gives: zero coordinates and empty strings. */
val emptyLocation = LocationModel(0.0, 0.0, "", "", "", "", "")
