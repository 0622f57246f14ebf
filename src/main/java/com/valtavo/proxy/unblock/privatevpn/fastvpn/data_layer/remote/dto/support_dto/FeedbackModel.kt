/*
 * Describes one support feedback entry serialized to JSON: seven nullable text fields plus type,
 * device and version, which are never null. When not supplied, type is computed at construction
 * from the stored premium_user flag, giving "premium" if it is true and "free" otherwise.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto

import com.squareup.moshi.Json as i_2
import H6.l_2

import androidx.annotation.Keep

import com.bumptech.glide.AppPreferences

@l_2(generateAdapter = true)
@Keep
data class FeedbackModel (
    @i_2(name = "email")
    var email: String? = null,
    @i_2(name = "feedbackType")
    var feedbackType: String? = null,
    @i_2(name = "message")
    var message: String? = null,
    @i_2(name = "network")
    var network: String? = null,
    @i_2(name = "server")
    var server: String? = null,
    @i_2(name = "country")
    var country: String? = null,
    @i_2(name = "deviceCountry")
    var deviceCountry: String? = null,
    @i_2(name = "type")
    var type: String = if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) "premium" else "free",
    @i_2(name = "device")
    var device: String = "mobile",
    @i_2(name = "version")
    var version: String = "2.5.9"
)
