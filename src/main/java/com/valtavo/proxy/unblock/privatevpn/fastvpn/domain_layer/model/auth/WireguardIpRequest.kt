/*
 * Request body carrying one required public key, sent as JSON field public_key.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as i_2

import androidx.annotation.Keep

@Keep
data class WireguardIpRequest(
    @field:i_2(name = "public_key")
    val public_key : String
)
