/*
 * Resolves the user's country by asking GeoJsCountryDetector first and then the ipapi.is endpoint
 * through LocationRepository, returning the first non-blank answer uppercased, or "UNKNOWN" when
 * both fail. Each lookup runs on Dispatchers.IO, and every outcome, success or failure, is
 * reported to AnalyticsLogger under its own event key. A successful ipapi.is lookup also writes
 * the ASN organization, when present, to shared preferences under "USER_ISP". Because detect
 * suspends, it must be called from a coroutine.
 */
package app.auth

import androidx.core.content.edit
import app.analytics2.AnalyticsLogger
import com.bumptech.glide.AppPreferences
import java.io.IOException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Handles country detection using multiple sources with fallbacks
 */
class CountryDetector(private val locationRepository: LocationRepository) {

    /**
     * The result is never null: it is either an uppercased country string or "UNKNOWN". Errors
     * from the ipapi.is call are caught and turned into null, but errors from the GeoJs lookup are
     * not caught here.
     */
    suspend fun detect(): String {
        // PRIMARY: GeoJS
        val geoJsCountry = withContext(Dispatchers.IO) {
            GeoJsCountryDetector(locationRepository).detect()
        }

        // A non-blank GeoJs result ends detection at once, so ipapi.is is only queried when GeoJs
        // returns null or blank.
        if (!geoJsCountry.isNullOrBlank()) {
            AnalyticsLogger.logEvent("country_from_geojs")
            return geoJsCountry.uppercase()
        }

        // SECONDARY: Try ipapi.is (fallback, may have rate limits)
        val ipapiCountry = withContext(Dispatchers.IO) {
            try {
                // Past 8 seconds this throws TimeoutCancellationException, which is caught below
                // and logged as ipapi_is_timeout instead of cancelling the caller.
                val ipapiResponse = withTimeout(8_000L) {
                    locationRepository.fetchCountryInfo("https://api.ipapi.is")
                }
                val ipapiInfo = ipapiResponse.body()
                val httpCode = ipapiResponse.code()
                
                // 429 and 403 are matched before isSuccessful so each gets its own key; any other
                // failing status such as 500 falls through to ipapi_is_error_500.
                when (httpCode) {
                    429 -> {
                        AnalyticsLogger.logEvent("ipapi_is_rate_limited")
                        null
                    }
                    403 -> {
                        AnalyticsLogger.logEvent("ipapi_is_blocked")
                        null
                    }
                    else -> {
                        if (ipapiResponse.isSuccessful) {
                            // A successful status can still arrive with no parsed body, and that
                            // case is logged separately.
                            if (ipapiInfo == null) {
                                AnalyticsLogger.logEvent("ipapi_is_null_body")
                                null
                            } else {
                                val location = ipapiInfo.location
                                val country = location?.country
                                // A null or blank country counts as a failure, so the caller moves
                                // on to the next source.
                                if (!country.isNullOrBlank()) {
                                    val city = location?.city
                                    val isp = ipapiInfo.company?.name
                                    
                                    // Store ISP explicitly
                                    ipapiInfo.asn?.org?.let { asn ->
                                        AppPreferences.prefs!!.edit {
                                            // This runs only when asn.org is non-null. prefs is
                                            // force-unwrapped, so it must be initialised first;
                                            // otherwise the NullPointerException reaches the
                                            // generic catch as
                                            // ipapi_is_error_NullPointerException.
                                            putString("USER_ISP", asn)
                                            apply()
                                        }
                                    }
                                    
                                    AnalyticsLogger.logEvent("ipapi_success")
                                    country.uppercase()
                                } else {
                                    AnalyticsLogger.logEvent("ipapi_empty_country")
                                    null
                                }
                            }
                        } else {
                            // Non-2xx but not 429/403
                            AnalyticsLogger.logEvent("ipapi_is_error_$httpCode")
                            null
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                AnalyticsLogger.logEvent("ipapi_is_timeout")
                null
            } catch (e: UnknownHostException) {
                AnalyticsLogger.logEvent("ipapi_is_dns_failed")
                null
            } catch (e: SSLException) {
                AnalyticsLogger.logEvent("ipapi_is_ssl_error")
                null
            } catch (e: IOException) {
                AnalyticsLogger.logEvent("ipapi_is_io_error")
                null
            } catch (e: Exception) {
                // The key embeds the exception's simple class name, so an IllegalStateException
                // becomes ipapi_is_error_IllegalStateException.
                val errorKey = "ipapi_is_error_${e.javaClass.simpleName}"
                AnalyticsLogger.logEvent(errorKey)
                null
            }
        }

        if (!ipapiCountry.isNullOrBlank()) {
            AnalyticsLogger.logEvent("country_from_ipapi_is")
            return ipapiCountry.uppercase()
        }

        // TERTIARY: re-checks the ipapi.is result
        val deviceCountry = ipapiCountry
        if (!deviceCountry.isNullOrBlank()) {
            AnalyticsLogger.logEvent("country_from_device_locale")
            return deviceCountry.uppercase()
        }

        // All sources failed
        AnalyticsLogger.logEvent("country_detection_failed")
        AnalyticsLogger.logDetailEvent(
            "country_detection_failed_details",
            "ipinfo:null|ipapi:null|device:null"
        )
        // This fallback is returned when neither GeoJs nor ipapi.is produced a non-blank country.
        return "UNKNOWN"
    }
}
