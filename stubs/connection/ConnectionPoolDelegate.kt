// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a connection pool's settings: the task runner, how many idle connections it keeps and for how long (ms).
package connection

import tasks.Clock

class ConnectionPoolDelegate(val taskRunner: Clock, val maxIdleConnections: Int, val keepAliveDurationMs: Long) {
    init {
        require(keepAliveDurationMs > 0L) { "keepAliveDuration <= 0: $keepAliveDurationMs" }
    }
}
