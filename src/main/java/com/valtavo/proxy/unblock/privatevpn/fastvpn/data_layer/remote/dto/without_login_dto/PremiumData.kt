/*
 * Models the data payload for premium state: a premium flag, the allowed and current device
 * counts, an optional limit flag and the device list.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.without_login_dto

import com.squareup.moshi.Json as JsonName

/**
 * limitExceeded is the only field with a default, so Kotlin callers may leave it out; the other
 * fields must be supplied, even if as null.
 */
data class PremiumData(

    @field:JsonName(name = "is_premium")
    val isPremium: Boolean?,

    @field:JsonName(name = "allowed_devices")
    val allowedDevices: Int?,

    @field:JsonName(name = "total_devices")
    val totalDevices: Int?,

    @field:JsonName(name = "limit_exceeded")
    val limitExceeded: Boolean? = null,

    @field:JsonName(name = "devices")
    val devices: List<DeviceDetailsUpdated>?
)
