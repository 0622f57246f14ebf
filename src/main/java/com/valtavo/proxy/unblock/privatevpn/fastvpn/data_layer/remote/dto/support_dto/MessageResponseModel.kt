/*
 * Holds a server reply with a numeric code, status, URL and message; code starts at -1 and the
 * text fields start at null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto

import com.squareup.moshi.Json as i_2

import androidx.annotation.Keep

@Keep
data class MessageResponseModel (
    @i_2(name = "code")
    var code: Int = -1,
    @i_2(name = "status")
    var status: String? = null,
    @i_2(name = "URL")
    var URL: String? = null,
    @i_2(name = "message")
    var message: String? = null
)
