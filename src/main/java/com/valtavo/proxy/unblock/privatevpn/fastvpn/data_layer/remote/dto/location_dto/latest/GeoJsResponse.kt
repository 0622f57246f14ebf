/*
 * Holds a geolocation JSON result as nullable strings that Gson fills by key, and derives a
 * combined coordinate string; the organization key lands in org.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.latest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GeoJsResponse(
    @b_2("ip") val ip: String?,
    @b_2("city") val city: String?,
    @b_2("region") val region: String?,
    @b_2("country") val country: String?,
    @b_2("country_code") val countryCode: String?,
    @b_2("organization") val org: String?,
    @b_2("asn") val asn: String?,
    @b_2("timezone") val timezone: String?,
    @b_2("latitude") val latitude: String?,
    @b_2("longitude") val longitude: String?,
) {
    /**
     * Computed on each read, so a missing coordinate prints as "null", e.g. latitude "51.5" with
     * no longitude gives "51.5,null".
     */
    val loc: String
        get() = "$latitude,$longitude"
}
