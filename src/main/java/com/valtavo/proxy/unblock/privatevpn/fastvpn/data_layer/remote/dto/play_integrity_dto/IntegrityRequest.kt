/*
 * Request body that sends a Play Integrity token under the JSON key integrity_token.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto

import com.google.gson.annotations.SerializedName as b_2

data class IntegrityRequest(
    @b_2("integrity_token")
    val integrityToken: String
)
