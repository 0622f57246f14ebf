/*
 * Moshi-mapped login reply that joins code, status and message with a token and its token_type;
 * every field is nullable, so partial bodies still parse.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as JsonName

data class LoginResponse(

    @JsonName(name = "code") var code: Int? = null,
    @JsonName(name = "status") var status: String? = null,
    @JsonName(name = "message") var message: String? = null,
    @JsonName(name = "token") var token: String? = null,
    @JsonName(name = "token_type") var tokenType: String? = null

)
