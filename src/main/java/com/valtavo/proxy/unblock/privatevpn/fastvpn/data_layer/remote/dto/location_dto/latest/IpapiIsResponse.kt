/*
 * Maps an IP lookup JSON reply onto Kotlin fields through Gson, with nested objects for location,
 * company and autonomous system. Every field is nullable, so a missing key or a JSON null leaves
 * null instead of failing the parse.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.latest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class IpapiIsResponse(
    @b_2("ip")
    val ip: String?,

    @b_2("location")
    val location: Location?,

    @b_2("company")
    val company: Company?,

    @b_2("asn")
    val asn: Asn?
) {
    @Keep
    data class Location(
        @b_2("country")
        val country: String?,

        @b_2("country_code")
        val countryCode: String?,

        @b_2("city")
        val city: String?,

        @b_2("region")
        val region: String?,

        @b_2("latitude")
        val latitude: Double?,

        @b_2("longitude")
        val longitude: Double?,

        @b_2("timezone")
        val timezone: String?
    )

    @Keep
    data class Company(
        @b_2("name")
        val name: String?,

        @b_2("type")
        val type: String?
    )

    @Keep
    data class Asn(
        @b_2("asn")
        val asn: String?,

        @b_2("org")
        val org: String?
    )
}
