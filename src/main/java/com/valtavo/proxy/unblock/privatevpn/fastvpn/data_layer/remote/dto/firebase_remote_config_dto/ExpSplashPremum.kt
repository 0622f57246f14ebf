/*
 * Reads three ExpItem settings from the Splash_first_user_A, B and C keys, exposed as designOne,
 * designTwo and designThree.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ExpSplashPremum(
    @b_2("Splash_first_user_A")
    val designOne: ExpItem,
    @b_2("Splash_first_user_B")
    val designTwo: ExpItem,
    @b_2("Splash_first_user_C")
    val designThree: ExpItem
)
