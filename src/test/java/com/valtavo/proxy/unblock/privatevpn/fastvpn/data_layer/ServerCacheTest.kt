/*
 * Opens VPNDatabase in memory, writes one ServerEntity with the bind method found on
 * serverDao().invalidationTracker, and reads chosen columns back with plain SQL. The insert names
 * 27 columns with one placeholder each, and the binder fills placeholders by position, so a change
 * to the entity's columns or their order must be matched in this statement. The read checks that
 * list fields are stored as JSON text, that an unset column stays NULL, and that only the one row
 * exists.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer

import android.app.Application
import androidx.room.Room
import androidx.sqlite.driver.SupportSQLiteConnection
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities.ServerEntity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The server cache: Room opens VPNDatabase (schema from its open callback), the store's binder writes a row. */
@RunWith(RobolectricTestRunner::class)
class ServerCacheTest {
    @Test
    fun serverWrittenThroughTheStoreReadsBack() {
        // Room refuses queries on the main thread unless allowMainThreadQueries is set, and the
        // test runs on it.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VPNDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Wraps the open database in the prepare and step connection API the statements below use.
        val connection = SupportSQLiteConnection(db.openHelper.writableDatabase)
        // Arguments before domain are positional; allowed_users is never given, so it should be
        // stored as NULL.
        val server = ServerEntity(
            7, "Germany", "Frankfurt", "de", "Europe/Berlin", "50.1", "8.6", "10.0.0.7", "wireguard", "conf", "",
            "free", "user", "pass", "vpn", domain = "de.example", port = "51820", encryptionMethod = "none",
            excludedProtocols = listOf(ExcludedProtocol("IR", listOf("wireguard"))),
            shadowsocksCountries = listOf("DE"), totalUsers = 3,
        )
        connection.prepare(
            "INSERT OR REPLACE INTO `servers_list` (`id`,`countryName`,`city_name`,`flag`,`time_zone`,`lat`,`lng`," +
                "`ip_address`,`protocol`,`server_content`,`amnezia_content`,`type`,`user_name`,`password`," +
                "`server_type`,`ping`,`domain`,`port`,`encryption_method`,`excluded_protocols`," +
                "`shadow_socks_countries_list`,`ikev2_countries_list`,`total_users`,`allowed_users`,`remote_id`," +
                "`server_speed`,`cpu_usage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        ).use { statement ->
            db.serverDao().invalidationTracker.bind(statement, server)
            // A single step runs the insert.
            statement.step()
        }
        connection.prepare(
            "SELECT city_name, port, excluded_protocols, shadow_socks_countries_list, total_users, allowed_users " +
                "FROM servers_list WHERE id = ?"
        ).use { statement ->
            statement.bindLong(1, 7)
            assertTrue(statement.step())
            assertEquals("Frankfurt", statement.getText(0))
            assertEquals("51820", statement.getText(1))
            // The ExcludedProtocol list comes back as a JSON array of country and protocols
            // objects.
            assertEquals("""[{"country":"IR","protocols":["wireguard"]}]""", statement.getText(2))
            assertEquals("""["DE"]""", statement.getText(3))
            assertEquals(3L, statement.getLong(4))
            assertTrue(statement.isNull(5))
            // A second step finding nothing proves only one row has that id.
            assertFalse(statement.step())
        }
        db.close()
    }
}
