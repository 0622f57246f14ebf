/*
 * The work starts in the constructor, in the connector's lifecycle scope, so it is cancelled if
 * that owner is destroyed first.
 */
package app.vpn.connect

import androidx.lifecycle.lifecycleScope
import app.server.ServerModel
import kotlinx.coroutines.launch

/** Tears down whatever tunnel is up, for a server whose connect cannot go on. */
class Disconnect(connector: VpnConnector, val server: ServerModel) {
    init {
        connector.lifecycleOwner.lifecycleScope.launch { connector.disconnect() }
    }
}
