// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): trace sections around a call's work (begin opens one, closeable is what ends it).
package tracing

object TraceSection {
    @JvmStatic
    fun begin() {
    }

    @JvmStatic
    val closeable: java.io.Closeable = java.io.Closeable { }
}
