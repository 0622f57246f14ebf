/*
 * Plays two roles, chosen by the constructor, through the same fields. In the network role,
 * `target` is the call, `finder` the exchange finder and `codec` reads and writes the messages.
 * Header and body errors are sent to `trackFailure`, which updates the connection's health
 * counters before the error is rethrown. In the playback role, `target` is a `PlaybackController`
 * built from a clock. `positionUs`, `isReady` and the playback parameters either read from
 * `delegate` or fall back to that controller, depending on `usePlayer` and whether `delegate` is
 * set.
 */
package app.transfer

import connection.Call
import connection.ExchangeFinder
import connection.RealConnection
import connection.RequestSink
import connection.ResponseSource
import http2.ConnectionShutdownException
import http2.ErrorCode
import http2.StreamResetException
import httpcodec.ExchangeCodec
import java.io.IOException
import okio.buffer
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.Clock
import transport.store.Headers
import transport.store.RawHttpResponse
import transport.store.Request
import transport.store.ResponseBody

class ExchangeSession : PlaybackProvider {
    val target: Any?
    val finder: Any?
    var codec: Any? = null
    /**
     * Set by `trackFailure` and never cleared in this class.
     */
    var failed = false
    var delegate: Any? = null
    /**
     * The playback constructor sets this to true, and `createRequestBody` sets it to the duplex
     * flag.
     */
    var usePlayer = false

    constructor(call: Call, finder: ExchangeFinder, codec: ExchangeCodec) {
        this.target = call
        this.finder = finder
        this.codec = codec
        delegate = codec.connection()
    }

    /**
     * A null from the codec is passed through unchanged. Otherwise the headers are linked back to
     * this exchange.
     */
    fun readResponseHeaders(expectContinue: Boolean): Headers? {
        try {
            val responseHeaders = (codec as ExchangeCodec).readResponseHeaders(expectContinue)
            if (responseHeaders != null) {
                responseHeaders.exchange = this
            }
            return responseHeaders
        } catch (ioe: IOException) {
            trackFailure(ioe)
            throw ioe
        }
    }

    /**
     * The request must have a body, or the `!!` throws. Its declared length sizes both the codec's
     * sink and the wrapping `RequestSink`.
     */
    fun createRequestBody(request: Request, duplex: Boolean): RequestSink {
        usePlayer = duplex
        val contentLength = request.body!!.contentLength()
        val rawRequestBody = (codec as ExchangeCodec).createRequestBody(request, contentLength)
        return RequestSink(this, rawRequestBody, contentLength)
    }

    /**
     * Wraps the codec's raw source in a `ResponseSource` tied to this exchange and the reported
     * length, then buffers it for the `ResponseBody`.
     */
    fun openResponseBody(response: RawHttpResponse): ResponseBody {
        try {
            val contentType = RawHttpResponse.header("Content-Type", response)
            val contentLength = (codec as ExchangeCodec).reportedContentLength(response)
            val rawSource = (codec as ExchangeCodec).openResponseBodySource(response)
            val source = ResponseSource(this, rawSource, contentLength)
            return ResponseBody(contentType, contentLength, source.buffer())
        } catch (ioe: IOException) {
            trackFailure(ioe)
            throw ioe
        }
    }

    /**
     * Records the error first, if there is one, and then lets the call finish the message. The
     * call receives `write` before `read` and may return a different exception.
     */
    fun finishExchange(read: Boolean, write: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }
        return (target as Call).messageDone(this, write, read, e)
    }

    /**
     * Runs under the connection's lock so the counters stay consistent across exchanges. A first
     * `REFUSED_STREAM` is tolerated, moving `refusedStreamCount` from 0 to 1. A second refusal
     * moves it to 2, which stops new exchanges and counts a route failure.
     */
    fun trackFailure(e: IOException) {
        failed = true
        (finder as ExchangeFinder).trackFailure(e)
        val connection = (codec as ExchangeCodec).connection()
        val call = target as Call
        synchronized(connection) {
            if (e is StreamResetException) {
                if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                    connection.refusedStreamCount++
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true
                        connection.routeFailureCount++
                        return
                    } else {
                        return
                    }
                } else if (e.errorCode != ErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true
                    connection.routeFailureCount++
                    return
                } else {
                    return
                }
            } else {
                // Errors other than stream resets only matter on a non-HTTP/2 connection or when
                // the connection was shut down. A route failure is reported only if no exchange on
                // the connection ever succeeded.
                if (connection.http2Connection == null || e is ConnectionShutdownException) {
                    connection.noNewExchanges = true
                    if (connection.successCount == 0) {
                        RealConnection.connectFailed(call.client, connection.route, e)
                        connection.routeFailureCount++
                        return
                    } else {
                        return
                    }
                }
                return
            }
        }
    }

    /**
     * In the playback role `usePlayer` is true, so the position comes from the controller's clock.
     */
    override val positionUs: Long
        get() {
            return if (usePlayer) {
                (target as PlaybackController).positionUs
            } else {
                (delegate as PlaybackProvider).positionUs
            }
        }

    /**
     * Always false while `usePlayer` is set. Otherwise the delegate answers.
     */
    override val isReady: Boolean
        get() {
            return if (usePlayer) {
                false
            } else {
                (delegate as PlaybackProvider).isReady
            }
        }

    /**
     * A set `delegate` takes priority over the controller.
     */
    override val playbackParameters: PlaybackParameters
        get() {
            return if (delegate != null) {
                (delegate as PlaybackProvider).playbackParameters
            } else {
                (target as PlaybackController).parameters
            }
        }

    /**
     * Applies the parameters to the delegate first, then passes the delegate's actual parameters
     * to the controller, so the controller mirrors what the delegate accepted.
     */
    override fun setPlaybackParameters(parameters: PlaybackParameters?) {
        var parameters = parameters
        if (delegate != null) {
            (delegate as PlaybackProvider).setPlaybackParameters(parameters)
            parameters = (delegate as PlaybackProvider).playbackParameters
        }
        (target as PlaybackController).setPlaybackParameters(parameters)
    }

    /**
     * Playback role: `delegate` stays null and `codec` is unused. The controller is created from
     * the clock and stored in `target`.
     */
    constructor(listener: PlaybackParametersListener?, clock: Clock?) {
        this.finder = listener
        target = PlaybackController(clock)
        usePlayer = true
    }
}
