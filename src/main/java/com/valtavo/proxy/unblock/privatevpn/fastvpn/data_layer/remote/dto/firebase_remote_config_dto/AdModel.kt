/*
 * Gson-parsed ad setting holding a show flag, a priority number and an ad id, each with a default.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import com.google.gson.annotations.SerializedName as b_2

class AdModel(
    @b_2("show")
    var show: Boolean = false,

    @b_2("priority")
    var priority: Int = 0,

    @b_2("ad_id")
    var adId: String = ""
)
