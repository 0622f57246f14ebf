/*
 * Holds the app recognition verdict and package name from a Play Integrity payload. Gson can still
 * leave these non-null fields null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto

import com.google.gson.annotations.SerializedName as b_2

data class AppIntegrity(
    @b_2("appRecognitionVerdict") val appRecognitionVerdict: String,
    @b_2("packageName") val packageName: String
)
