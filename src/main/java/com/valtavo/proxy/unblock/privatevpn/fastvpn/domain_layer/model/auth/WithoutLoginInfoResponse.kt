/*
 * Maps a reply describing account premium state and registered devices; the JSON key data is read
 * into userData, nested as UserData and Device.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as i_2

data class WithoutLoginInfoResponse(
    @field:i_2(name = "status") val status: String,
    @field:i_2(name = "code") val code: Int,
    @field:i_2(name = "message") val message: String,
    @field:i_2(name = "data") val userData: UserData
) {
    /**
     * allowedDevices and totalDevices are separate counts; limitExceeded alone is nullable and
     * defaults to null.
     */
    data class UserData(
        @field:i_2(name = "is_premium") val isPremium: Boolean,
        @field:i_2(name = "allowed_devices") val allowedDevices: Int,
        @field:i_2(name = "total_devices") val totalDevices: Int,
        @field:i_2(name = "limit_exceeded") val limitExceeded: Boolean? = null,
        @field:i_2(name = "devices") val devices: List<Device>
    ) {
        /**
         * isMain is an Int flag, not a Boolean, read from is_main.
         */
        data class Device(
            @field:i_2(name = "id") val id: Int,
            @field:i_2(name = "device_name") val deviceName: String,
            @field:i_2(name = "device_id") val deviceId: String,
            @field:i_2(name = "is_main") val isMain: Int
        )
    }
}
