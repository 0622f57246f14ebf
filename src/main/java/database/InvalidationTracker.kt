/*
 * Binds a ServerEntity's fields to the 27 one-based parameters of a prepared statement. Only index
 * 4 is supported, and any other index throws on bind. Plain fields bind as text, long or double.
 * The nullable counts and remoteId bind SQL NULL when absent, and the list fields are serialised
 * by one shared Gson instance.
 */
package database

import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities.ServerEntity

/**
 * The server store's row binder (ServerListStore builds it with index 4): fills the 27 placeholders of the
 * `servers_list` INSERT in column order; the three list columns are kept as JSON text.
 */
class InvalidationTracker(val owner: Any, val index: Int) : ServerInserter {
    private val gson = Gson()

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (index) {
            // The cast is unchecked, so an entity that is not a ServerEntity throws
            // ClassCastException.
            4 -> bindServer(statement, entity as ServerEntity)
            else -> throw IllegalArgumentException("InvalidationTracker has no binding $index")
        }
    }

    private fun bindServer(statement: SQLiteStatement, server: ServerEntity) {
        // Parameter positions must match the INSERT's column order; reordering the fields here
        // writes values into the wrong columns.
        statement.bindLong(1, server.id.toLong())
        statement.bindText(2, server.countryName)
        statement.bindText(3, server.cityName)
        statement.bindText(4, server.flag)
        statement.bindText(5, server.timeZone)
        statement.bindText(6, server.lat)
        statement.bindText(7, server.lng)
        statement.bindText(8, server.ipaddress)
        statement.bindText(9, server.protocol)
        statement.bindText(10, server.serverContent)
        statement.bindText(11, server.amneziaContent)
        statement.bindText(12, server.type)
        statement.bindText(13, server.username)
        statement.bindText(14, server.password)
        statement.bindText(15, server.serverType)
        statement.bindDouble(16, server.ping)
        statement.bindText(17, server.domain)
        statement.bindText(18, server.port)
        statement.bindText(19, server.encryptionMethod)
        // Gson turns a null list into the text null, so the column then holds that text rather
        // than SQL NULL.
        statement.bindText(20, gson.toJson(server.excludedProtocols))
        statement.bindText(21, gson.toJson(server.shadowsocksCountries))
        statement.bindText(22, gson.toJson(server.ikev2Countries))
        val totalUsers = server.totalUsers
        // Ints are widened to long for SQLite: for example, 150 users binds as 150L, and a null
        // count binds NULL.
        if (totalUsers == null) statement.bindNull(23) else statement.bindLong(23, totalUsers.toLong())
        val allowedUsers = server.allowedUsers
        if (allowedUsers == null) statement.bindNull(24) else statement.bindLong(24, allowedUsers.toLong())
        val remoteId = server.remoteId
        if (remoteId == null) statement.bindNull(25) else statement.bindText(25, remoteId)
        statement.bindDouble(26, server.serverSpeed)
        statement.bindDouble(27, server.cpuUsage)
    }
}
