/*
 * Holds another geolocation JSON result as nullable strings filled by Gson, including postal code
 * and ASN, and joins latitude and longitude into one coordinate string.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.latest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class IpApiCoResponse(
    @b_2("ip") val ip: String?,
    @b_2("city") val city: String?,
    @b_2("region") val region: String?,
    @b_2("country") val country: String?,
    @b_2("country_code") val countryCode: String?,
    @b_2("org") val org: String?,
    @b_2("postal") val postal: String?,
    @b_2("timezone") val timezone: String?,
    @b_2("asn") val asn: String?,
    @b_2("latitude") val latitude: String?,
    @b_2("longitude") val longitude: String?,
) {
    /**
     * Same format as GeoJsResponse.loc: latitude "40.7" and longitude "-74.0" give "40.7,-74.0",
     * and absent values show as "null".
     */
    val loc: String
        get() = "$latitude,$longitude"
}
