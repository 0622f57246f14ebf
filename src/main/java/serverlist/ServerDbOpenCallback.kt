package serverlist

import Ga.J_2
import Lc.b_2
import U1.K_2
import U1.L_2
import Z1.f_2
import Z1.i_2
import c2.a_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase_Impl

/**
 * Schema callbacks for the `servers_list` table, schema version 15.
 */
@Suppress("ClassName", "RemoveRedundantQualifierName", "LocalVariableName")
class ServerDbOpenCallback(val database: VPNDatabase_Impl) : L_2(15, "2d6dffb7c8947c49e0c3a385f9ae4f84", "f3f0319afc98713c0b873877f3f63ddf") {
    // Creates the tables and stores the identity hash.
    public override fun a(connection: a_2) {
        // Every column but total_users, allowed_users and remote_id is NOT NULL, and id is the
        // primary key; g checks the same nullability, so both must change together.
        J_2.s(connection, "CREATE TABLE IF NOT EXISTS `servers_list` (`id` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `city_name` TEXT NOT NULL, `flag` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `ip_address` TEXT NOT NULL, `protocol` TEXT NOT NULL, `server_content` TEXT NOT NULL, `amnezia_content` TEXT NOT NULL, `type` TEXT NOT NULL, `user_name` TEXT NOT NULL, `password` TEXT NOT NULL, `server_type` TEXT NOT NULL, `ping` REAL NOT NULL, `domain` TEXT NOT NULL, `port` TEXT NOT NULL, `encryption_method` TEXT NOT NULL, `excluded_protocols` TEXT NOT NULL, `shadow_socks_countries_list` TEXT NOT NULL, `ikev2_countries_list` TEXT NOT NULL, `total_users` INTEGER, `allowed_users` INTEGER, `remote_id` TEXT, `server_speed` REAL NOT NULL, `cpu_usage` REAL NOT NULL, PRIMARY KEY(`id`))")
        // Room keeps the schema identity hash in this table; its single row always uses id 42.
        J_2.s(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash here must equal the identity hash passed to the constructor, or the stored
        // identity no longer matches the schema.
        J_2.s(
        connection,
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d6dffb7c8947c49e0c3a385f9ae4f84')"
       )
    }

    // Drops the tables.
    public override fun b(connection: a_2) {
        J_2.s(connection, "DROP TABLE IF EXISTS `servers_list`")
    }

    public override fun c(connection: a_2) {
    }

    public override fun d(connection: a_2) {
        // Hands the open connection to the database object once the schema is in place.
        database.o(connection)
    }

    public override fun e(connection: a_2) {
    }

    public override fun f(connection: a_2) {
        // Runs on this connection before the schema is validated in g.
        n3.a_2.q(connection)
    }

    // Compares the expected `servers_list` schema with the one found in the database.
    public override fun g(connection: a_2): K_2 {
        // Each entry gives column name, SQL type, nullability and primary-key position; only id
        // has position 1, and the three nullable columns carry false.
        val _columnsServersList: MutableMap<String, f_2> = mutableMapOf(
            Pair("id", f_2(1, "id", "INTEGER", null, true, 1)), Pair("countryName", f_2(0, "countryName", "TEXT", null, true, 1)), Pair("city_name", f_2(0, "city_name", "TEXT", null, true, 1)), Pair("flag", f_2(0, "flag", "TEXT", null, true, 1)), Pair("time_zone", f_2(0, "time_zone", "TEXT", null, true, 1)), Pair("lat", f_2(0, "lat", "TEXT", null, true, 1)), Pair("lng", f_2(0, "lng", "TEXT", null, true, 1)), Pair("ip_address", f_2(0, "ip_address", "TEXT", null, true, 1)), Pair("protocol", f_2(0, "protocol", "TEXT", null, true, 1)), Pair("server_content", f_2(0, "server_content", "TEXT", null, true, 1)), Pair("amnezia_content", f_2(0, "amnezia_content", "TEXT", null, true, 1)), Pair("type", f_2(0, "type", "TEXT", null, true, 1)), Pair("user_name", f_2(0, "user_name", "TEXT", null, true, 1)), Pair("password", f_2(0, "password", "TEXT", null, true, 1)), Pair("server_type", f_2(0, "server_type", "TEXT", null, true, 1)), Pair("ping", f_2(0, "ping", "REAL", null, true, 1)), Pair("domain", f_2(0, "domain", "TEXT", null, true, 1)), Pair("port", f_2(0, "port", "TEXT", null, true, 1)), Pair("encryption_method", f_2(0, "encryption_method", "TEXT", null, true, 1)), Pair("excluded_protocols", f_2(0, "excluded_protocols", "TEXT", null, true, 1)), Pair("shadow_socks_countries_list", f_2(0, "shadow_socks_countries_list", "TEXT", null, true, 1)), Pair("ikev2_countries_list", f_2(0, "ikev2_countries_list", "TEXT", null, true, 1)), Pair("total_users", f_2(0, "total_users", "INTEGER", null, false, 1)), Pair("allowed_users", f_2(0, "allowed_users", "INTEGER", null, false, 1)), Pair("remote_id", f_2(0, "remote_id", "TEXT", null, false, 1)), Pair("server_speed", f_2(0, "server_speed", "REAL", null, true, 1)), Pair("cpu_usage", f_2(0, "cpu_usage", "REAL", null, true, 1))
        )
        // Expected table info with no foreign keys and no indices, so any index added to the table
        // makes the comparison below fail.
        val _infoServersList: i_2 = i_2("servers_list", _columnsServersList, mutableSetOf(), mutableSetOf())
        val _existingServersList: i_2 = b_2.u0(connection, "servers_list")
        // Any difference in columns, types, nullability or keys fails validation, and the message
        // shows the expected and found schemas side by side.
        if (!_infoServersList.equals(_existingServersList)) {
            return K_2(false, "servers_list(com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities.ServerEntity).\n Expected:\n" + "${_infoServersList}\n" + " Found:\n" + "${_existingServersList}")
        }
        return K_2(true, null)
    }
}
