/*
 * One show flag and integer priority pair, the shared value type of the Exp response models.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ExpItem(
    @b_2("show")
    val show: Boolean,
    @b_2("priority")
    val priority: Int
)
