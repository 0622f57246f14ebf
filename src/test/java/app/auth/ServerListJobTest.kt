package app.auth

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import app.api.ApiClient
import app.config.ConfigApi
import com.google.firebase.firestore.FirebaseFirestore
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import apiserver.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The server list job: the list comes from the API, is cached, and is grouped for the screens. */
@RunWith(RobolectricTestRunner::class)
class ServerListJobTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun serversAreFetchedCachedAndGroupedWithTheFastestFirst() {
        val context = RuntimeEnvironment.getApplication()
        // The device is online: its active network reaches the internet
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        val api = ApiClient.authApi(context)
        // The database is in memory, so each run starts empty and the data is gone after close.
        val db = Room.inMemoryDatabaseBuilder(context, VPNDatabase::class.java).build()
        val manager = ServerListManager(
            context, api, ConfigApi(), PingLatency("127.0.0.1"), db.serverDao(), FirebaseFirestore(), ConfigApi(),
            CountryDetectionRepository(api),
        )
        // Blocks until the whole connect flow has returned, so the state below is final.
        runBlocking { manager.serverConnectFlow() }

        assertEquals(6, runBlocking { db.serverDao().getServers() }.size)
        // The state must already be Success here; any other state fails with ClassCastException.
        // The pair splits into the country groups and the streaming groups.
        val (countries, streams) = (manager.serversState.value as OperationResult.Success).data
        // A Fastest Servers group is placed before the real countries.
        assertEquals("Fastest Servers", countries.first().countryName)
        // The other countries' order is not fixed, so they are compared as a set.
        assertEquals(setOf("Germany", "Netherlands", "United States", "Japan"), countries.drop(1).map { it.countryName }.toSet())
        assertTrue(countries.first().serversList.any { it.type == "free" })
        // The second list holds the countries with servers marked for streaming, gaming or sports
        assertEquals(setOf("Germany", "United States", "Japan"), streams.map { it.countryName }.toSet())
        // Closing releases the in-memory database.
        db.close()
    }
}
