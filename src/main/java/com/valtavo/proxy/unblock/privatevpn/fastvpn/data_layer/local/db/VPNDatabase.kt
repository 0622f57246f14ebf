/*
 * Declares the Room database as an abstract class that exposes the server list store, and adds o,
 * which hands a connection to Room's invalidation tracker setup.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import serverlist.ServerListStore

abstract class VPNDatabase : RoomDatabase() {
    abstract fun serverDao(): ServerListStore

    /** Room's internalInitInvalidationTracker under the name ServerDbOpenCallback.onOpen calls. */
    fun o(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
