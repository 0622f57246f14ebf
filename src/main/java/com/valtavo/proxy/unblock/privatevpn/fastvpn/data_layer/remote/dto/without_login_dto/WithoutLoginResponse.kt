/*
 * Top-level response envelope with status, numeric code and message around an optional PremiumData
 * payload; every field is nullable, so absent keys decode to null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.without_login_dto

import com.squareup.moshi.Json as JsonName

data class WithoutLoginResponse(

    @field:JsonName(name = "status")
    val status: String?,

    @field:JsonName(name = "code")
    val code: Int?,

    @field:JsonName(name = "message")
    val message: String?,

    @field:JsonName(name = "data")
    val data: PremiumData?
)
