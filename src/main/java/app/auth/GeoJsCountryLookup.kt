/*
 * Asks GeoJS for the device's IP geolocation and returns the upper-cased country code, or null
 * after logging why. The checks run in order: 403 and 429 status codes, any other unsuccessful
 * status, a missing body, then a blank country. On success it also stores the organisation as
 * USER_ISP in shared preferences.
 */
package app.auth

import androidx.core.content.edit
import app.analytics2.AnalyticsLogger
import com.bumptech.glide.AppPreferences
import java.util.Locale

class GeoJsCountryLookup(private val detector: LocationRepository) {
    suspend fun lookup(): String? {
        val p = detector.apiService.getGeoJsLocation("https://get.geojs.io/v1/ip/geo.json")

        val code = p.raw().code
        
        // 403 and 429 return before the generic isSuccessful check, so they never produce
        // geojs_http_error_403 or geojs_http_error_429.
        when (code) {
            403 -> {
                AnalyticsLogger.logEvent("geojs_403_blocked")
                return null
            }
            429 -> {
                AnalyticsLogger.logEvent("geojs_429_rate_limit")
                return null
            }
        }

        if (!p.raw().isSuccessful) {
            AnalyticsLogger.logEvent("geojs_http_error_$code")
            return null
        }

        val geo = p.body()
        if (geo == null) {
            AnalyticsLogger.logEvent("geojs_null_body")
            return null
        }

        val countryCode = geo.country
        if (countryCode.isNullOrBlank()) {
            AnalyticsLogger.logEvent("geojs_empty_country")
            return null
        }

        // The ISP is written only when org is present, and a missing org still counts as success.
        // If prefs is null, the !! throws, and GeoJsCountryDetector logs it as a geojs_error_
        // event.
        geo.org?.let {
            AppPreferences.prefs!!.edit {
                putString("USER_ISP", it)
                apply()
            }
        }

        AnalyticsLogger.logEvent("geojs_success")

        // Locale.ROOT keeps the upper-casing independent of the device locale, so "de" becomes
        // "DE".
        return geo.country?.uppercase(Locale.ROOT)
    }
}
