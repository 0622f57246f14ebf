/*
 * Runs the ipinfo country lookup under an 8-second limit and maps every failure to null with an
 * analytics event. This mirrors GeoJsCountryDetector.
 */
package app.auth

import app.analytics2.AnalyticsLogger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class IpInfoCountryDetector(private val detector: LocationRepository) {
    suspend fun detect(): String? {
        return try {
            // The limit is 8000 ms. Exceeding it cancels the lookup and throws
            // TimeoutCancellationException.
            withTimeout(8000) {
                IpInfoCountryLookup(detector).lookup()
            }
        } catch (_: TimeoutCancellationException) {
            AnalyticsLogger.logEvent("ipinfo_timeout")
            null
        } catch (_: UnknownHostException) {
            AnalyticsLogger.logEvent("ipinfo_dns_failed")
            null
        } catch (_: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this branch must stay above the
            // IOException one.
            AnalyticsLogger.logEvent("ipinfo_socket_timeout")
            null
        } catch (_: IOException) {
            AnalyticsLogger.logEvent("ipinfo_io_error")
            null
        } catch (_: Exception) {
            // Unlike the GeoJS detector, any other exception logs one fixed event name without the
            // exception's class.
            AnalyticsLogger.logEvent("ipinfo_error_exception")
            null
        }
    }
}
