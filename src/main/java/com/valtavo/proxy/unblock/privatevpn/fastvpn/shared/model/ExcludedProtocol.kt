package com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the server response's "excluded_protocols": the protocols not offered in a country.
 * The server cache keeps the list as JSON text in servers_list.excluded_protocols.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ExcludedProtocol(
    @Json(name = "country")
    var country: String? = null,

    @Json(name = "protocols")
    var protocols: List<String>? = null
)
