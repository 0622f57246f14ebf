/*
 * Holds one default server entry decoded from JSON; missing keys leave id at -1 and name and
 * protocol null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class DefaultServers(
    @Json(name = "id") var id: Int = -1,
    @Json(name = "name") var name: String? = null,
    @Json(name = "protocol") var protocol: String? = null,
)
