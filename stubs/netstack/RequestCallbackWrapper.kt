// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): a URL request (its state and response info) with the callback that hears it.
package netstack

import java.util.concurrent.atomic.AtomicInteger

class RequestCallbackWrapper(@JvmField val request: Request, @JvmField val callback: Callback) {
    class Request {
        @JvmField
        val state = AtomicInteger()
        @JvmField
        var responseInfo: Any? = null
    }

    interface Callback {
        fun onResponseStarted(request: Request, info: Any?)
    }
}
