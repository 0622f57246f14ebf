/*
 * Maps the Random_time_int and Random_time_rewarded_int JSON keys to two ExpItem show-and-priority
 * settings.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ExpInterstitialResponse(
    @b_2("Random_time_int")
    val randomTimeInterstitial: ExpItem,
    @b_2("Random_time_rewarded_int")
    val randomTimeInterstitialRewarded: ExpItem
)
