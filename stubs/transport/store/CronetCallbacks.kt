// Stand-ins for obfuscated Cronet internals (not served here) that the merged callback class calls:
// the two task interfaces it runs as, the holders of a request and its callback, and the wrappers
// for a response and a redirect. Only the called members are here.
package transport.store

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

/** A task run on the network thread. */
interface DispatchTask {
    fun run()
}

/** A task that may throw, run on the callback executor. */
interface CallbackTask {
    fun runUnchecked(): Any?
}

/** A redirect the request followed. */
class RedirectInfo

/** A response wrapped for the app-facing callback. */
class ResultSender private constructor(val info: android.net.http.UrlResponseInfo?) {
    companion object {
        @JvmStatic
        fun from(info: android.net.http.UrlResponseInfo?): ResultSender = ResultSender(info)
    }
}

/** One request round of the platform HTTP stack and the callback that hears it. */
class PingRound(@JvmField val request: Any?, @JvmField val callback: Callback) {
    interface Callback {
        fun onReadCompleted(request: Any?, info: ResultSender?, buffer: ByteBuffer?)
        fun onRedirectReceived(request: Any?, info: ResultSender?, location: String?)
    }
}

/** A Cronet request, its state and the callback that hears it. */
class ReadHolder(@JvmField val request: Request, @JvmField val callback: Callback) {
    class Request {
        @JvmField
        val state = AtomicInteger()
    }

    interface Callback {
        fun onReadCompleted(request: Request, info: org.chromium.net.UrlResponseInfo?, buffer: ByteBuffer?)
        fun onRedirectReceived(request: Request, info: RedirectInfo?, location: String?)
    }
}
