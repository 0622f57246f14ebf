package app.api

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import apiserver.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's API client, built as the app builds it, against the stand-in server on this machine. */
@RunWith(RobolectricTestRunner::class)
class AuthApiStandInTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun registerLoginSessionsAndServerList() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val api = ApiClient.authApi(context)
        // body()!! fails the test outright if the response has no body.
        val registered = api.register("ana@example.org", "Secret#123", "fcm", "Phone A", "device-a").body()!!
        assertEquals(200, registered.code)

        val login = api.login("ana@example.org", "Secret#123", "fcm", "Phone B", "device-b").body()!!
        assertEquals(200, login.code)
        val sessions = api.checkSession("Bearer ${login.token}").body()!!
        // Sessions come back one per device in the order they were created: registering on Phone A
        // and then logging in on Phone B lists both.
        assertEquals(listOf("Phone A", "Phone B"), sessions.data.map { it.name })

        val list = api.fetchAuthData(standIn.server.baseUrl + "servers")
        assertEquals(listOf("Germany", "Netherlands", "United States", "Japan"), list.servers!!.map { it.cname })
        assertEquals(listOf("Frankfurt", "Berlin"), list.servers!![0].city.map { it.cityName })

        // A lookup the app makes by full URL to an outside host is answered here
        val ip = ApiClient.locationApi(context).getPublicIp("https://api.ipify.org/?format=json").body()!!
        assertTrue(ip.getIp()!!.startsWith("127."))
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val api = ApiClient.authApi(RuntimeEnvironment.getApplication())
        api.register("bo@example.org", "Secret#123", "fcm", "Phone", "device-1")
        // The password differs only in the case of its first letter, so the match is
        // case-sensitive.
        val login = api.login("bo@example.org", "secret#123", "fcm", "Phone", "device-1").body()!!
        // A refused login still returns a body, carrying code 401 and no token.
        assertEquals(401, login.code)
        assertEquals(null, login.token)
    }
}
