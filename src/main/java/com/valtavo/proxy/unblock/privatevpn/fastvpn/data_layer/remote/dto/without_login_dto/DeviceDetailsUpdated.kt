/*
 * Holds the same device JSON shape as an immutable class; each field must be passed explicitly but
 * may be null, and PremiumData lists these.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.without_login_dto

import com.squareup.moshi.Json as JsonName

data class DeviceDetailsUpdated(

    @field:JsonName(name = "id")
    val id: Int?,

    @field:JsonName(name = "device_name")
    val deviceName: String?,

    @field:JsonName(name = "device_id")
    val deviceId: String?,

    @field:JsonName(name = "is_main")
    val isMain: Int?
)
