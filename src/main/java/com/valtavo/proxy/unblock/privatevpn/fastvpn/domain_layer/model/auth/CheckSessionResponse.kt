/*
 * Moshi-mapped reply holding a numeric code plus a token and its token_type, each nullable and
 * null when absent.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as JsonName

data class CheckSessionResponse(
    @JsonName(name = "code")
    var code: Int? = null,

    @JsonName(name = "token")
    var token: String? = null,

    @JsonName(name = "token_type")
    var tokenType: String? = null
)
