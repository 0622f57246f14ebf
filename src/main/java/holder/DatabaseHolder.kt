/*
 * A mutable slot for the database, and reading it before it is set throws
 * UninitializedPropertyAccessException.
 */
package holder

import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase

/** Holds the app's database once it is built (SwitchingFunction case 8 sets it). */
class DatabaseHolder {
    lateinit var database: VPNDatabase
}
