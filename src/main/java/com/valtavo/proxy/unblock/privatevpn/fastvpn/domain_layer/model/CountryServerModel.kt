package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

import app.server.ServerModel

/**
 * One group of the server list: a country (or the "Fastest Servers" group) with its servers.
 */
data class CountryServerModel(
    val countryName: String,
    val flag: String,
    val isExpanded: Boolean = false,
    val serversList: ArrayList<ServerModel>,
    /** Whether one of the servers is the selected (or the connected) one; the list marks the row. */
    val hasMatch: Boolean = false,
)
