/*
 * Bundles the application's scope with a suspend accessor for the tunnel backend. instance() is
 * the only way to build one, and it builds a fresh one on each call.
 */
package app.vpn.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.ApplicationClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import org.amnezia.awg.backend.GoBackend

/**
 * What the amnezia connect and disconnect jobs take from the application: its long-lived scope and
 * the tunnel backend it initialises at start (ApplicationClass.initWireGuard).
 */
class AppConfig private constructor(
    val scope: CoroutineScope,
    val resolverProvider: ResolverProvider
) {

    /** Hands out the backend once the application has finished initialising it. */
    class ResolverProvider(private val backend: Deferred<Any>) {
        /**
         * Suspends until the application's deferred completes. It rethrows if the deferred failed
         * and throws ClassCastException if it holds something other than a GoBackend.
         */
        suspend fun getResolver(): GoBackend = backend.await() as GoBackend
    }

    companion object {
        fun instance(): AppConfig {
            val app = ApplicationClass.wireGuardInstance?.get()
                ?: throw IllegalStateException("application not started")
            return AppConfig(app.applicationScope, ResolverProvider(app.tunnelManager))
        }
    }
}
