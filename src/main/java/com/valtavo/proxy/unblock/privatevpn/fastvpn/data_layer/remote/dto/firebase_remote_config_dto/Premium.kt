/*
 * Show flag and priority pair like ExpItem, but mutable and with false and zero defaults.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Premium(
    @b_2("show")
    var show: Boolean = false,

    @b_2("priority")
    var priority: Int = 0
)
