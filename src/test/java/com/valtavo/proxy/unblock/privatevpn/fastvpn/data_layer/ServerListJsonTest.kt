/*
 * Parses one country object with a JSON adapter and checks how absent, null and unknown fields
 * come out: absent ones keep their defaults, a null stays null, and an unknown key is skipped.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer

import com.squareup.moshi.Moshi
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto.Servers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server list as the API sends it, read through the generated adapters Moshi finds for the DTOs. */
@RunWith(RobolectricTestRunner::class)
class ServerListJsonTest {
    /**
     * No adapter factory is added, and Moshi's reflective class adapter refuses Kotlin classes, so
     * the adapter found must be the generated one.
     */
    private val adapter = Moshi.Builder().build().adapter(Servers::class.java)

    @Test
    fun countryWithCitiesKeepsDefaultsForAbsentFields() {
        val servers = adapter.fromJson(
            """{"cname":"Germany","flag":"de","unknown":1,"list":[
                 {"id":3,"country":"Germany","city_name":"Frankfurt","protocol":"wireguard","total_users":7},
                 {"id":4,"city_name":"Berlin","type":"premium","cpu_usage":null}]}"""
        )!!
        assertEquals("Germany", servers.cname)
        assertEquals(listOf("Frankfurt", "Berlin"), servers.city.map { it.cityName })
        // The first city gives no type, so it keeps the default "free".
        assertEquals("free", servers.city[0].type)
        assertEquals("premium", servers.city[1].type)
        assertEquals(7, servers.city[0].totalUsers)
        assertNull(servers.city[1].cpuUsage)
    }
}
