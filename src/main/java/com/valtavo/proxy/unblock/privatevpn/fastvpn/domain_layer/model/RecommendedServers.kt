package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

import app.server.ServerModel

/** A titled group of recommended servers (for example the game servers), in display order. */
data class RecommendedServers(
    val title: String,
    val severs: List<ServerModel>,
)
