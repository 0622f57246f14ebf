/*
 * Disconnects the tunnel while holding the connector's mutex, so it cannot interleave with an
 * Amnezia connect that takes the same lock. If the resolver's fallback already reports DOWN, it
 * only sends the backend service an intent with the "disconnect_vpn" action. Otherwise it resolves
 * the state holder to DOWN and stores the result. Any exception is swallowed.
 */
package app.vpn.connect

import android.content.Intent
import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import org.amnezia.awg.backend.GoBackend

class DisconnectVpnJob(
    private val connector: VpnConnector
)  {
    suspend fun invoke(scope: CoroutineScope) {
        connector.mutex.withLock {
            if (connector.tunnelStateHolder == null) {
                // The holder is created on demand from the selected server's city name, so the
                // resolver calls below get a non-null holder.
                connector.tunnelStateHolder = TunnelStateHolder(AppPreferences.getSelectedServer().cityName)
            }
            try {
               val currentState = connector.tunnelStateHolder?.state?.get()
                currentState.toString()
                if (AppConfig.instance().resolverProvider.getResolver().getFallback(connector.tunnelStateHolder) == TunnelState.DOWN) {
                    connector.context.startForegroundService(  Intent(connector.context, GoBackend.VpnService::class.java).apply { action = "disconnect_vpn" })
                    return@withLock
                }
                connector.tunnelStateHolder.toString()
              val state =  AppConfig.instance().resolverProvider.getResolver().resolve(TunnelState.DOWN,null,connector?.tunnelStateHolder!!)
                connector.tunnelStateHolder?.setState(state)
            } catch (t: Exception) {
                // disconnect failures are ignored
            }
        }
    }
}
