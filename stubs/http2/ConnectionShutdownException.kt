// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): an HTTP/2 connection that is shutting down.
package http2

import java.io.IOException

class ConnectionShutdownException : IOException()
