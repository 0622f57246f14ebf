/*
 * Maps the JSON keys Exp_top_native and Exp_top_banner to two ExpItem settings, each a show flag
 * with a priority.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ExpHomeResponse(
    @b_2("Exp_top_native")
    val homeTopNative: ExpItem,
    @b_2("Exp_top_banner")
    val homeTopBanner: ExpItem,
)
