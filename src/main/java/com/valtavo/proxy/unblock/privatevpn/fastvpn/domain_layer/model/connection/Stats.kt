package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection

/** Upload and download speed texts from the tunnel's "connectionStats" broadcast. */
data class Stats(val uploadSpeed: String, val downSpeed: String)
