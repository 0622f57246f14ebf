/*
 * Maps one device JSON object to Kotlin through Moshi name annotations, turning snake_case keys
 * into camelCase properties; is_main arrives as an Int, not a Boolean.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.without_login_dto

import com.squareup.moshi.Json as JsonName

/**
 * Every property is a mutable var defaulting to null, so an instance can be created empty and
 * filled in later.
 */
data class DeviceDetails(
    @field:JsonName(name = "id")
    var id: Int? = null,

    @field:JsonName(name = "device_name")
    var deviceName: String? = null,

    @field:JsonName(name = "device_id")
    var deviceId: String? = null,

    @field:JsonName(name = "is_main")
    var isMain: Int? = null
)
