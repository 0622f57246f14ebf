// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): the finder that picks connections for a call and counts the failures it is told of.
package connection

import http2.ConnectionShutdownException
import http2.ErrorCode
import http2.StreamResetException
import java.io.IOException

class ExchangeFinder {
    var refusedStreamCount = 0
    var connectionShutdownCount = 0
    var otherFailureCount = 0

    fun trackFailure(e: IOException) {
        if (e is StreamResetException && e.errorCode == ErrorCode.REFUSED_STREAM) {
            refusedStreamCount++
        } else if (e is ConnectionShutdownException) {
            connectionShutdownCount++
        } else {
            otherFailureCount++
        }
    }
}
