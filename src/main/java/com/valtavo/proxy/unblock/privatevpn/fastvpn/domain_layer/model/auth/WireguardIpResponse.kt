/*
 * Maps a reply with optional ipaddress and error strings, both null by default, with @Keep on the
 * class.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as i_2

import androidx.annotation.Keep

@Keep
data class WireguardIpResponse(
    @field:i_2(name = "ipaddress")
    val ipaddress: String? = null,
    @field:i_2(name = "error")
    val error: String? = null
)
