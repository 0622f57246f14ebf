/*
 * Maps a JSON reply of code, status, message and token; each property is nullable and defaults to
 * null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as i_2

data class VerifyOtpResponse(
    @field:i_2(name = "code") var code: Int? = null,
    @field:i_2(name = "status") var status: String? = null,
    @field:i_2(name = "message") var message: String? = null,
    @field:i_2(name = "token") var token: String? = null
)
