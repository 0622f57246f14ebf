/*
 * Moshi-mapped reply of code, status and message; all three are nullable and stay null when a key
 * is missing.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as JsonName

data class ForgetResponse(

    @JsonName(name = "code")
    var code: Int? = null,

    @JsonName(name = "status")
    var status: String? = null,

    @JsonName(name = "message")
    var message: String? = null
)
