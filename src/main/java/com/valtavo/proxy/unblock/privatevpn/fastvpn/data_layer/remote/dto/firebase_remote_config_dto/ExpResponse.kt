/*
 * Gson reads the Lang_lsit_native and Lang_bottom_native keys into two ExpItem settings; the
 * Kotlin property names differ from those keys.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ExpResponse(
    @b_2("Lang_lsit_native")
    val langNativeList: ExpItem,
    @b_2("Lang_bottom_native")
    val langBottomNative: ExpItem
)
