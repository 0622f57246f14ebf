/*
 * Exposes the server DAO, taken once from the VPN database when the provider is built.
 */
package app.auth

import serverlist.ServerListStore
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase

class LocationDaoProvider(vpnDB: VPNDatabase) {
    val locationDao: ServerListStore = vpnDB.serverDao()
}
