/*
 * Outgoing body whose snake_case properties are written under the camelCase keys packageId and
 * purchaseToken; both are required.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as JsonName

data class PurchaseInfoRequest(
    @JsonName(name = "packageId")
    val package_id: String,
    @JsonName(name = "purchaseToken")
    val purchase_token: String
)
