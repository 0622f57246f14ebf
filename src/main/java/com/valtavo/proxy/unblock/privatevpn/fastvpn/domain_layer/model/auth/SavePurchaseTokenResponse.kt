/*
 * Maps a JSON reply with a code, status, message and token pair onto nullable fields with
 * defaults, so each can be built empty.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as i_2

data class SavePurchaseTokenResponse(
    @field:i_2(name = "code") var code: Int? = null,
    @field:i_2(name = "status") var status: String? = null,
    @field:i_2(name = "message") var message: String? = null,
    @field:i_2(name = "token") var token: String? = null,
    @field:i_2(name = "token_type") var tokenType: String? = null,
    @field:i_2(name = "data") var data: Data? = Data()
){
    /**
     * Wraps the purchase_token array, which is null by default rather than an empty list.
     */
    data class Data(@field:i_2(name = "purchase_token") var purchaseToken : List<String>? = null)
}
