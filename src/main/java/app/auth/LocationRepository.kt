/*
 * Resolves the device's location by trying three public services in turn: ipinfo, whose org is
 * also saved as USER_ISP, then ipify for the public IP, then bigdatacloud reverse geocoding
 * combined with that IP. Every failure is caught and moves on to the next source. If the last one
 * fails, the result is emptyLocation.
 */
package app.auth

import androidx.core.content.edit
import app.api.AuthApi
import app.proto.AppUtils
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LocationModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.emptyLocation

class LocationRepository(
    val apiService: AuthApi
) {
    /** The ipapi.is answer for this device's address (country, city, company, ASN). */
    suspend fun fetchCountryInfo(url: String) = apiService.getIpapiIsInfo(url)

    suspend fun fetchLocation(): LocationModel {
        try {
            // primary source: ipinfo
            val r1 = apiService.getLocationInfo("https://ipinfo.io/json")
            if (r1.isSuccessful) {
                val body = r1.body()
                if (body != null) {
                    val org = body.org
                    AppPreferences.sharedPreferences!!.edit {
                        if (org != null) {
                            putString("USER_ISP", org)
                            apply()
                        }
                    }
                    // A null conversion falls through to the fallback sources, just like a failed
                    // request.
                    val locModel = AppUtils.toLocationModel(body)
                    if (locModel != null) return locModel
                }
            }
        } catch (e: Exception) { /* fall through */ }

        // fallback: get public ip via ipify
        var ip: String? = "--"
        try {
            val r2 = apiService.getPublicIp("https://api.ipify.org/?format=json")
            if (r2.isSuccessful) {
                ip = r2.body()?.getIp()
            }
        } catch (e: Exception) {
            // ignore
        }

        // third source: client geocode + tz
        return try {
            val r3 = apiService.getReverseGeocode("https://api.bigdatacloud.net/data/reverse-geocode-client")
            if (r3.isSuccessful) {
                val geo = r3.body()
                if (geo != null) {
                    // attempt to extract time zone name from nested informative list
                    for (info in geo.getLocalityInfo()!!.getInformative()) {
                        if (info.getDesc() == "time zone") {
                            geo.setTimeZone(info.getName())
                            break
                        }
                    }
                    geo.setIp(ip)

                    // Missing fields become 0.0 or an empty string; the country code fills the
                    // sixth slot, which LocationLoadJob fills from server.flag.
                    LocationModel(
                        geo.getLatitude() ?: 0.0,
                        geo.getLongitude() ?: 0.0,
                        geo.getTimeZone() ?: "",
                        geo.getIp() ?: "",
                        geo.getCity() ?: "",
                        geo.getCountryCode() ?: "",
                        geo.getCountryName() ?: ""
                    )
                } else {
                    emptyLocation
                }
            } else {
                emptyLocation
            }
        } catch (e: Exception) {
            emptyLocation
        }
    }
}
