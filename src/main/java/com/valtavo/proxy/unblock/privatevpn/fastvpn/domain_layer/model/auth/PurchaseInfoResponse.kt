/*
 * Models a three-level JSON purchase-validation response that Moshi maps by the names in each
 * field annotation: an outer envelope, a validation result inside its data, and purchase details
 * inside that result's data. Every property is nullable and has a default, so each class can be
 * built with no arguments.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as JsonName

/**
 * Outer envelope, whose code defaults to -1; its status is a String, unlike the Boolean status one
 * level down.
 */
data class PurchaseInfoResponse(
    @field:JsonName(name = "code")
    val code: Int? = -1,
    @field:JsonName(name = "status")
    val status: String? = null,
    @field:JsonName(name = "message")
    val message: String? = null,
    @field:JsonName(name = "data")
    val data: PurchaseValidationData? = null
) {
    /**
     * Validation result: status defaults to false, and data carries the purchase details.
     */
    data class PurchaseValidationData(
        @field:JsonName(name = "status")
        val status: Boolean? = false,
        @field:JsonName(name = "message")
        val message: String? = null,
        @field:JsonName(name = "data")
        val data: PurchaseDetails? = null
    ) {
        /**
         * Time and price fields stay Strings, so callers must parse them before doing any
         * arithmetic; cancelReason, purchaseType and acknowledgementState default to -1.
         */
        data class PurchaseDetails(
            @field:JsonName(name = "startTimeMillis")
            val startTimeMillis: String? = null,
            @field:JsonName(name = "expiryTimeMillis")
            val expiryTimeMillis: String? = null,
            @field:JsonName(name = "autoRenewing")
            val autoRenewing: Boolean? = false,
            @field:JsonName(name = "priceCurrencyCode")
            val priceCurrencyCode: String? = null,
            @field:JsonName(name = "priceAmountMicros")
            val priceAmountMicros: String? = null,
            @field:JsonName(name = "countryCode")
            val countryCode: String? = null,
            @field:JsonName(name = "developerPayload")
            val developerPayload: String? = null,
            @field:JsonName(name = "cancelReason")
            val cancelReason: Int? = -1,
            @field:JsonName(name = "userCancellationTimeMillis")
            val userCancellationTimeMillis: String? = null,
            @field:JsonName(name = "orderId")
            val orderId: String? = null,
            @field:JsonName(name = "purchaseType")
            val purchaseType: Int? = -1,
            @field:JsonName(name = "acknowledgementState")
            val acknowledgementState: Int? = -1,
            @field:JsonName(name = "kind")
            val kind: String? = null
        )
    }
}
