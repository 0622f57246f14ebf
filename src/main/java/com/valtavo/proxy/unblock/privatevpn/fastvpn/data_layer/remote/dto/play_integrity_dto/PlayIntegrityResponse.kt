/*
 * Top-level wrapper of a decoded Play Integrity reply. All of its verdicts sit inside
 * tokenPayloadExternal.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto

import com.google.gson.annotations.SerializedName as b_2

data class PlayIntegrityResponse(
    @b_2("tokenPayloadExternal") val tokenPayloadExternal: TokenPayloadExternal
)
