/*
 * Groups the app, device and account verdict sections of a payload. Only accountDetails is
 * nullable, so callers must null-check it.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto

import com.google.gson.annotations.SerializedName as b_2

data class TokenPayloadExternal(
    @b_2("appIntegrity") val appIntegrity: AppIntegrity,
    @b_2("deviceIntegrity") val deviceIntegrity: DeviceIntegrity,
    @b_2("accountDetails") val accountDetails: AccountDetails?
)
