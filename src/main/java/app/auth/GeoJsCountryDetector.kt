/*
 * Runs the GeoJS country lookup under an 8-second limit and turns every failure into a null
 * result. Each failure kind logs its own analytics event, so the caller only sees a country code
 * or null and never an exception.
 */
package app.auth

import app.analytics2.AnalyticsLogger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GeoJsCountryDetector(private val detector: LocationRepository) {
    suspend fun detect(): String? {
        return try {
            // The limit is in milliseconds. A lookup still running after 8 s is cancelled, and
            // TimeoutCancellationException surfaces here.
            withTimeout(8000) {
                GeoJsCountryLookup(detector).lookup()
            }
        } catch (_: TimeoutCancellationException) {
            AnalyticsLogger.logEvent("geojs_timeout")
            null
        } catch (_: UnknownHostException) {
            AnalyticsLogger.logEvent("geojs_dns_failed")
            null
        } catch (_: SocketTimeoutException) {
            AnalyticsLogger.logEvent("geojs_socket_timeout")
            null
        } catch (_: IOException) {
            AnalyticsLogger.logEvent("geojs_io_error")
            null
        } catch (e: Exception) {
            // The event name carries the exception's simple class name, e.g.
            // "geojs_error_NullPointerException".
            AnalyticsLogger.logEvent("geojs_error_${e::class.java.simpleName}")
            null
        }
    }
}
