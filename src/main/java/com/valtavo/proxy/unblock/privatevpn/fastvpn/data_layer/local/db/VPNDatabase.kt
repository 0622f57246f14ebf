package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db

import androidx.room.RoomDatabase
import serverlist.ServerListStore

/**
 * Room builds the implementation and serverDao returns one lazily created DAO.
 */
abstract class VPNDatabase : RoomDatabase() {
    abstract fun serverDao(): ServerListStore
}
