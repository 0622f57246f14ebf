/*
 * Wraps one optional FeedbackModel, which appears in JSON under the key "data".
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto

import com.squareup.moshi.Json as i_2
import H6.l_2

import androidx.annotation.Keep

@l_2(generateAdapter = true)
@Keep
data class Message(
    @i_2(name = "data")
    var feedback: FeedbackModel? = null
)
