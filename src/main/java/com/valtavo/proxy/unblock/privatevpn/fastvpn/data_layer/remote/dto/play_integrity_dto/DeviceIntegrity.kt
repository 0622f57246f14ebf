/*
 * Lists the device recognition verdicts of a Play Integrity payload. The JSON key holds an array,
 * which may be empty.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto

import com.google.gson.annotations.SerializedName as b_2

data class DeviceIntegrity(
    @b_2("deviceRecognitionVerdict") val deviceRecognitionVerdict: List<String>
)
