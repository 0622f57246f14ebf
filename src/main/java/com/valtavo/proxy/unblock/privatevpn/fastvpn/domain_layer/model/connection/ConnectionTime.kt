package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection

/** Elapsed connection time as the tunnel's "timer" extra gives it. */
data class ConnectionTime(val connectionTime: String)
