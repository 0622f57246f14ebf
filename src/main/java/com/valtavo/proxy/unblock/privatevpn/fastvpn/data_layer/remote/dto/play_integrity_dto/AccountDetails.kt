/*
 * Holds the account licensing verdict from a decoded Play Integrity payload, or null when the key
 * is absent.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto

import com.google.gson.annotations.SerializedName as b_2

data class AccountDetails(
    @b_2("appLicensingVerdict") val appLicensingVerdict: String?
)
