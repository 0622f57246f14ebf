/*
 * Asks two lookup services for the country, one call each, and turns an unsuccessful status, a
 * missing body or a blank field into null. Exceptions thrown by the calls are not caught here and
 * reach the caller.
 */
package app.auth

import app.api.AuthApi

/**
 * The country lookups ServerListManager.detectCountry uses: the code from the ipinfo lookup and the
 * name from the reverse-geocode lookup, the same sources LocationRepository reads. A failed call or
 * a blank value gives null.
 */
class CountryDetectionRepository(private val apiService: AuthApi) {
    suspend fun getCountryCode(): String? {
        val response = apiService.getLocationInfo("https://ipinfo.io/json")
        return if (response.isSuccessful) response.body()?.country?.ifBlank { null } else null
    }

    suspend fun getCountryName(): String? {
        val response = apiService.getReverseGeocode("https://api.bigdatacloud.net/data/reverse-geocode-client")
        return if (response.isSuccessful) response.body()?.getCountryName()?.ifBlank { null } else null
    }
}
