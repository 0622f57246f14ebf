/*
 * Holds one server group from the response: a name, a flag, and a list of City entries read from
 * the "list" key.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class Servers(
    @field:Json(name = "cname")
    var cname: String? = null,

    @field:Json(name = "flag")
    var flag: String? = null,

    @field:Json(name = "list")
    var city: MutableList<City> = mutableListOf(),
)
