/*
 * Holds one IP geolocation JSON result as strings that Gson fills by key, through the aliased
 * SerializedName annotation.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from renaming or removing the class, so the reflective key mapping
 * still matches.
 */
@Keep
class LocationResponseNew(
    @b_2("ip")
    val ip: String,
    @b_2("city")
    val city: String,
    @b_2("region")
    val region: String,
    @b_2("country")
    val country: String,
    @b_2("loc")
    val loc: String,
    @b_2("org")
    val org: String,
    @b_2("postal")
    val postal: String,
    @b_2("timezone")
    val timezone: String,
    @b_2("readme")
    val readme: String
)
