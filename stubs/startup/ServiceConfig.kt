// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a WebView start-up configuration (the executor for background start-up work, the profiles to load, and whether UI-thread start-up tasks run).
package startup

class ServiceConfig(
    @JvmField val backgroundExecutor: Any?,
    @JvmField val profileNames: Any?,
    @JvmField val runUiThreadStartUpTasks: Boolean
)
