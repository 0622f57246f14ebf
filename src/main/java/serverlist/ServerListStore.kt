/*
 * Reads, writes and deletes servers_list rows as ServerEntity objects through suspending calls on
 * the given RoomDatabase. Writes run through performSuspending as read-write transactions, and
 * reads run as read-only calls without a transaction. Each call prepares its SQL statement and
 * closes it with use when the block ends. Inserting binds each entity through invalidationTracker.
 * Reading maps every column back by name, decodes the three list columns from JSON with Gson, and
 * leaves the nullable integer and text columns null when SQL NULL is stored.
 */
package serverlist

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities.ServerEntity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol
import database.InvalidationTracker
import app.adapter.AtomicCounterHolder

class ServerListStore(
    database: RoomDatabase
) {
    val database: RoomDatabase = database
    val statementCache: AtomicCounterHolder = AtomicCounterHolder(8)
    /**
     * Built with this store; insertServers relies on it to bind each entity's values onto the
     * insert statement.
     */
    val invalidationTracker: InvalidationTracker = InvalidationTracker(this, 4)

    /** The converters the list columns are read back with. */
    val converters = Converters()

    /** Inserts the rows, replacing any stored row with the same id. */
    suspend fun insertServers(servers: List<ServerEntity>) {
        // The flags mark the call read-write and transactional, so the whole batch runs in one
        // transaction. An empty list prepares and closes the statement without inserting anything.
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO `servers_list` (`id`,`countryName`,`city_name`,`flag`,`time_zone`,`lat`,`lng`,`ip_address`,`protocol`,`server_content`,`amnezia_content`,`type`,`user_name`,`password`,`server_type`,`ping`,`domain`,`port`,`encryption_method`,`excluded_protocols`,`shadow_socks_countries_list`,`ikev2_countries_list`,`total_users`,`allowed_users`,`remote_id`,`server_speed`,`cpu_usage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { statement ->
                for (server in servers) {
                    // Binds this server's values onto the placeholders for the 27 listed columns
                    // before each step.
                    invalidationTracker.bind(statement, server)
                    // One step runs the insert; because of INSERT OR REPLACE, a server whose id is
                    // already stored replaces that row rather than failing.
                    statement.step()
                    // Resets the statement so the same prepared insert can take the next server's
                    // values instead of being prepared again for each row.
                    statement.reset()
                }
            }
        }
    }

    /** Every stored row, in table order; the list columns are read back from their JSON text. */
    suspend fun getServers(): List<ServerEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM servers_list").use { statement ->
                val gson = Gson()
                // The anonymous TypeToken subclasses keep the element types, so Gson decodes
                // List<String> and List<ExcludedProtocol> with their real element classes instead
                // of untyped values.
                val strings = object : TypeToken<List<String>>() {}.type
                val excluded = object : TypeToken<List<ExcludedProtocol>>() {}.type
                // Looks the column up by name on every call, so a renamed column throws instead of
                // reading the wrong index.
                fun text(name: String) = statement.getText(getColumnIndexOrThrow(statement, name))
                // Yields the index only when the stored value is not SQL NULL; callers chain
                // ?.let, so a NULL total_users comes back as null rather than 0.
                fun nullable(name: String): Int? = getColumnIndexOrThrow(statement, name).takeUnless { statement.isNull(it) }
                val servers = ArrayList<ServerEntity>()
                // step returns false once the rows run out; on an empty table the loop is skipped
                // and an empty list is returned.
                while (statement.step()) {
                    // The JSON list columns fall back to an empty list when the stored text
                    // decodes to null, as the text null does.
                    servers.add(
                        ServerEntity(
                            id = statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
                            countryName = text("countryName"),
                            cityName = text("city_name"),
                            flag = text("flag"),
                            timeZone = text("time_zone"),
                            lat = text("lat"),
                            lng = text("lng"),
                            ipaddress = text("ip_address"),
                            protocol = text("protocol"),
                            serverContent = text("server_content"),
                            amneziaContent = text("amnezia_content"),
                            type = text("type"),
                            username = text("user_name"),
                            password = text("password"),
                            serverType = text("server_type"),
                            ping = statement.getDouble(getColumnIndexOrThrow(statement, "ping")),
                            domain = text("domain"),
                            port = text("port"),
                            encryptionMethod = text("encryption_method"),
                            excludedProtocols = gson.fromJson(text("excluded_protocols"), excluded) ?: emptyList(),
                            shadowsocksCountries = gson.fromJson(text("shadow_socks_countries_list"), strings) ?: emptyList(),
                            ikev2Countries = gson.fromJson(text("ikev2_countries_list"), strings) ?: emptyList(),
                            totalUsers = nullable("total_users")?.let { statement.getLong(it).toInt() },
                            allowedUsers = nullable("allowed_users")?.let { statement.getLong(it).toInt() },
                            remoteId = nullable("remote_id")?.let { statement.getText(it) },
                            serverSpeed = statement.getDouble(getColumnIndexOrThrow(statement, "server_speed")),
                            cpuUsage = statement.getDouble(getColumnIndexOrThrow(statement, "cpu_usage")),
                        )
                    )
                }
                // Returned as the block's result, which performSuspending passes back to the
                // caller.
                servers
            }
        }

    /**
     * Deletes the row with this id using the same SQL as DeleteServerByIdAction; an id with no row
     * changes nothing and raises no error.
     */
    suspend fun deleteServerById(id: Int) {
        // Read-write and transactional, like insertServers.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM servers_list WHERE id = ?").use { statement ->
                statement.bindLong(1, id.toLong())
                // A single step executes the DELETE, which produces no result rows.
                statement.step()
            }
        }
    }
}
