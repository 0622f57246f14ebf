/*
 * Runs PingRound's load with a Robolectric application context and checks the exact ordered
 * language list it returns.
 */
package app.auth

import app.api.ApiClient
import app.di.AppDependencies
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The language list that PingRound loads from the app's resources. */
@RunWith(RobolectricTestRunner::class)
class LanguageListTest {
    @Test
    fun theLanguagesAreReadFromTheResource() {
        val context = RuntimeEnvironment.getApplication()
        // The load suspends, so runBlocking holds the test until the list is ready.
        val languages = runBlocking { PingRound(AppDependencies(context, ApiClient.authApi(context))).load() }
        // List equality is ordered, so English must come first.
        assertEquals(listOf(CountryModel("English", "en"), CountryModel("Indonesian", "in")), languages)
    }
}
