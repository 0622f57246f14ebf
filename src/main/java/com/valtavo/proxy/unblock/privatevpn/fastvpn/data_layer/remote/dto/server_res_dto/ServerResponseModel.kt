/*
 * Holds a server-list JSON response, parsed by the Moshi adapter generated from the JsonClass
 * annotation, with each snake_case key mapped to its camelCase property. A key missing from the
 * JSON keeps its default: lists stay empty, the two state flags false, the two thresholds 0.0, and
 * other scalars null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol

/**
 * Keep stops code shrinking from removing or renaming this class. An explicit JSON null for any of
 * the three non-nullable lists makes the generated adapter throw, not fall back to the empty
 * default.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ServerResponseModel(
        @Json(name = "status")
        var status: String? = null,

    @Json(name = "code")
    var code: Int? = null,

    @Json(name = "excluded_protocols")
    var excludedProtocols: List<ExcludedProtocol> = arrayListOf(),

    @Json(name = "shadowsocks_countries")
    var shadowsocksCountries: List<String> = arrayListOf(),

    @Json(name = "ikev2_countries")
    var ikev2Countries: List<String> = arrayListOf(),

    @Json(name = "active_servers")
    var activeServers: Int? = null,

    @Json(name = "tcp_mode")
    var tcpMode: String? = null,

    @Json(name = "server_load_factor")
    var serverLoadFactor: Int? = null,

    @Json(name = "default_server_reference")
    var defaultServerReference: String? = null,

    @Json(name = "cpu_usage_state")
    var cpuUsageState: Boolean? = false,

    @Json(name = "server_speed_state")
    var serverSpeedState: Boolean? = false,

    @Json(name = "max_cpu")
    var maxCpu: Double? = 0.0,

    @Json(name = "min_server_speed")
    var minServerSpeed: Double? = 0.0,


    @Json(name = "servers")
    var servers: List<Servers>? = arrayListOf()
)
