/*
 * Supplies the schema hooks a Room database calls to open the single-table `servers_list` store at
 * schema version 15. createAllTables and dropAllTables build and remove the table. onPreMigrate
 * strips FTS sync triggers, then onValidateSchema compares the live table against the column list
 * it expects. onOpen hands each opened connection to the owning VPNDatabase_Impl. The CREATE
 * statement and the column map in onValidateSchema describe the same table, so changing one
 * without the other makes validation fail.
 */
package serverlist

import Ga.J_2
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase_Impl

/**
 * Schema callbacks for the `servers_list` table, schema version 15.
 */
@Suppress("ClassName", "RemoveRedundantQualifierName", "LocalVariableName")
class ServerDbOpenCallback(val database: VPNDatabase_Impl) : RoomOpenDelegate(15, "2d6dffb7c8947c49e0c3a385f9ae4f84", "f32a3e6fe28a09494408f0ea7cfb34b4") {
    // Creates the tables and stores the identity hash.
    public override fun createAllTables(connection: SQLiteConnection) {
        // Every column but total_users, allowed_users and remote_id is NOT NULL, and id is the
        // primary key; onValidateSchema checks the same nullability, so both must change together.
        J_2.s(connection, "CREATE TABLE IF NOT EXISTS `servers_list` (`id` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `city_name` TEXT NOT NULL, `flag` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `ip_address` TEXT NOT NULL, `protocol` TEXT NOT NULL, `server_content` TEXT NOT NULL, `amnezia_content` TEXT NOT NULL, `type` TEXT NOT NULL, `user_name` TEXT NOT NULL, `password` TEXT NOT NULL, `server_type` TEXT NOT NULL, `ping` REAL NOT NULL, `domain` TEXT NOT NULL, `port` TEXT NOT NULL, `encryption_method` TEXT NOT NULL, `excluded_protocols` TEXT NOT NULL, `shadow_socks_countries_list` TEXT NOT NULL, `ikev2_countries_list` TEXT NOT NULL, `total_users` INTEGER, `allowed_users` INTEGER, `remote_id` TEXT, `server_speed` REAL NOT NULL, `cpu_usage` REAL NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table holds the single identity row written by the next statement; IF NOT
        // EXISTS lets this run against a database that already has the table.
        J_2.s(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keyed on id 42 keeps one row however often this runs; the hash written
        // here is the same string as the first hash passed to the superclass constructor, so the
        // two change together.
        J_2.s(
        connection,
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d6dffb7c8947c49e0c3a385f9ae4f84')"
       )
    }

    // Drops the tables.
    public override fun dropAllTables(connection: SQLiteConnection) {
        // Only servers_list is dropped; room_master_table and its identity row are left in place.
        J_2.s(connection, "DROP TABLE IF EXISTS `servers_list`")
    }

    /**
     * Left empty, so first creation adds nothing beyond what createAllTables builds.
     */
    public override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Hands every opened connection to the owning database through its o method.
     */
    public override fun onOpen(connection: SQLiteConnection) {
        database.o(connection)
    }

    /**
     * Left empty, so nothing runs once a migration has finished.
     */
    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs on this connection before the schema is validated in onValidateSchema.
        dropFtsSyncTriggers(connection)
    }

    // Compares the expected `servers_list` schema with the one found in the database.
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns keyed by name. Each entry gives the SQL type, a not-null flag and the
        // column's position in the primary key, so id has 1 and every other column has 0.
        // total_users, allowed_users and remote_id are the only entries with the flag false,
        // matching the three nullable columns in the CREATE statement.
        val _columnsServersList: MutableMap<String, TableInfo.Column> = mutableMapOf(
            Pair("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1)), Pair("countryName", TableInfo.Column("countryName", "TEXT", true, 0, null, 1)), Pair("city_name", TableInfo.Column("city_name", "TEXT", true, 0, null, 1)), Pair("flag", TableInfo.Column("flag", "TEXT", true, 0, null, 1)), Pair("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null, 1)), Pair("lat", TableInfo.Column("lat", "TEXT", true, 0, null, 1)), Pair("lng", TableInfo.Column("lng", "TEXT", true, 0, null, 1)), Pair("ip_address", TableInfo.Column("ip_address", "TEXT", true, 0, null, 1)), Pair("protocol", TableInfo.Column("protocol", "TEXT", true, 0, null, 1)), Pair("server_content", TableInfo.Column("server_content", "TEXT", true, 0, null, 1)), Pair("amnezia_content", TableInfo.Column("amnezia_content", "TEXT", true, 0, null, 1)), Pair("type", TableInfo.Column("type", "TEXT", true, 0, null, 1)), Pair("user_name", TableInfo.Column("user_name", "TEXT", true, 0, null, 1)), Pair("password", TableInfo.Column("password", "TEXT", true, 0, null, 1)), Pair("server_type", TableInfo.Column("server_type", "TEXT", true, 0, null, 1)), Pair("ping", TableInfo.Column("ping", "REAL", true, 0, null, 1)), Pair("domain", TableInfo.Column("domain", "TEXT", true, 0, null, 1)), Pair("port", TableInfo.Column("port", "TEXT", true, 0, null, 1)), Pair("encryption_method", TableInfo.Column("encryption_method", "TEXT", true, 0, null, 1)), Pair("excluded_protocols", TableInfo.Column("excluded_protocols", "TEXT", true, 0, null, 1)), Pair("shadow_socks_countries_list", TableInfo.Column("shadow_socks_countries_list", "TEXT", true, 0, null, 1)), Pair("ikev2_countries_list", TableInfo.Column("ikev2_countries_list", "TEXT", true, 0, null, 1)), Pair("total_users", TableInfo.Column("total_users", "INTEGER", false, 0, null, 1)), Pair("allowed_users", TableInfo.Column("allowed_users", "INTEGER", false, 0, null, 1)), Pair("remote_id", TableInfo.Column("remote_id", "TEXT", false, 0, null, 1)), Pair("server_speed", TableInfo.Column("server_speed", "REAL", true, 0, null, 1)), Pair("cpu_usage", TableInfo.Column("cpu_usage", "REAL", true, 0, null, 1))
        )
        // The expected table declares no foreign keys and no indices, given as the two empty sets.
        val _infoServersList: TableInfo = TableInfo("servers_list", _columnsServersList, mutableSetOf(), mutableSetOf())
        // Reads the columns, keys and indices the table really has on this connection.
        val _existingServersList: TableInfo = TableInfo.read(connection, "servers_list")
        // Any difference lands here and reports failure, for example a column added to the CREATE
        // statement but not to the map above.
        if (!_infoServersList.equals(_existingServersList)) {
            // The message names the entity class and prints both the expected and found
            // descriptions, so the mismatch can be read off directly.
            return RoomOpenDelegate.ValidationResult(false, "servers_list(com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities.ServerEntity).\n Expected:\n" + "${_infoServersList}\n" + " Found:\n" + "${_existingServersList}")
        }
        // A passing result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
