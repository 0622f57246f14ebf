/*
 * Asks ipinfo for the device's IP location and returns the upper-cased country code, or null after
 * logging the reason. The checks run in order: 403 and 429, any other unsuccessful status, a
 * missing body, then a blank country. On success a non-null org is saved as USER_ISP.
 */
package app.auth

import app.analytics2.AnalyticsLogger
import com.bumptech.glide.AppPreferences
import java.util.Locale

class IpInfoCountryLookup(private val detector: LocationRepository) {
    suspend fun lookup(): String? {
        val p = detector.apiService.getIpInfoLocation("https://ipinfo.io/json")
        val code = p.raw().code

        // The dedicated 403 and 429 events are logged before the generic http_error event, so
        // those codes never reach it.
        when (code) {
            403 -> {
                AnalyticsLogger.logEvent("ipinfo_403_blocked")
                return null
            }
            429 -> {
                AnalyticsLogger.logEvent("ipinfo_429_rate_limit")
                return null
            }
        }

        if (!p.raw().isSuccessful) {
            AnalyticsLogger.logEvent("ipinfo_http_error_${p.raw().code}")
            return null
        }

        val body = p.body()
        if (body == null) {
            AnalyticsLogger.logEvent("ipinfo_null_body")
            return null
        }
        val countryCode = body.country
        if (countryCode.isNullOrBlank()) {
            AnalyticsLogger.logEvent("ipinfo_empty_country")
            return null
        }

        val org = body.org

        // Save ISP
        val prefs = AppPreferences.prefs!!
        // The editor is taken even when org is null. USER_ISP is only written for a non-null org,
        // so an earlier stored value survives otherwise.
        val editor = prefs.edit()

        if (org != null) {
            editor.putString("USER_ISP", org)
            editor.apply()
        }
        editor.apply()

        AnalyticsLogger.logEvent("ipinfo_success")

        // Locale.ROOT upper-cases the code the same way on every device locale, e.g. "us" to "US".
        return body.country?.uppercase(Locale.ROOT)
    }
}
