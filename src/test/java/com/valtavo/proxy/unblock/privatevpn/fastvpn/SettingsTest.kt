/*
 * Drives the settings screen and the screens it opens under Robolectric, each test beginning with
 * freshProcess inside the API rule. Tests reach settings through settings(), which wraps
 * paidSettings() with a check of the destination, then open entries, pop or press back, and call
 * wait after each step so navigation and posted work finish before an assertion. Results are read
 * from navigation destinations, the intents and services queued on the shadow activity and
 * application, and AppPreferences, which the screens write. install() must run before settings
 * opens, because the split tunnelling list is built from the shadow package manager when its
 * screen opens.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiStandInRule
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.launch
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.open
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.openServers
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidSettings
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.rows
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.tap
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import de.blinkt.openvpn.core.OpenVPNService
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The settings screen from the home screen's menu, its entries and hidden protocol toggle, the language and split tunnelling screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() = freshProcess()

    @Test
    fun theHomeMenuOpensSettingsWhoseEntriesOpenTheirScreens() {
        val nav = settings()
        // Each pair is an entry's button id and the destination its click should reach from
        // settings.
        for ((entry, screen) in listOf(
            R.id.btnLanguage to R.id.languageFragment,
            R.id.btnSplitTunneling to R.id.navigation_split_tunneling_apps,
            R.id.btnReportUs to R.id.reportFragment,
            R.id.cardPremium to R.id.premium_fragment,
            R.id.btnInternetSpeed to R.id.speedTestFragment,
            R.id.btnCurrentLocation to R.id.currentLocationFragment,
            R.id.btnMyAccount to R.id.myAccountFragment,
            R.id.btnContactUs to R.id.support,
        )) {
            nav.open(entry)
            assertEquals(screen, nav.at())
            // Popping returns to settings so the next entry is opened from there; wait(1) lets the
            // pop finish before the next open.
            nav.navController.popBackStack()
            wait(1)
        }
        // Privacy and terms open their links
        nav.open(R.id.btnPrivacy)
        // The privacy entry starts another activity instead of navigating, so the link is read
        // from the intent queued on the shadow activity, not from the destination.
        assertEquals("https://provider.example/privacypolicy", shadowOf(nav.requireActivity()).nextStartedActivity.dataString)
        // The title's hidden toggle: five taps in a row make the servers show their protocol
        val title = nav.screen().requireView().findViewById<View>(R.id.txtTitle)!!
        // The five clicks run back to back with no wait between them; the result is read from the
        // preference the toggle writes.
        repeat(5) { title.performClick() }
        assertTrue(AppPreferences.prefs!!.getBoolean("SHOW_PROTOCOL", false))
    }

    @Test
    fun backFromASettingsScreenReturnsToSettingsThenHomeThenLeaves() {
        val nav = settings()
        // Presses go through the activity's dispatcher, the same path a system back takes, so each
        // screen's own back callback is what runs.
        val back = nav.requireActivity().onBackPressedDispatcher
        for (entry in listOf(R.id.btnLanguage, R.id.btnSplitTunneling, R.id.btnInternetSpeed, R.id.btnCurrentLocation, R.id.btnMyAccount, R.id.btnContactUs)) {
            nav.open(entry)
            back.onBackPressed()
            wait(1)
            assertEquals(R.id.settings_fragment, nav.at())
        }
        // After the loop settings is on top; one more back leaves it for home.
        back.onBackPressed()
        wait(1)
        assertEquals(R.id.mainFragment, nav.at())
        // Home is the bottom of the back stack: back there leaves the app
        back.onBackPressed()
        // A back on home ends the activity rather than reaching another destination, so the check
        // is isFinishing.
        assertTrue(nav.requireActivity().isFinishing)
    }

    @Test
    fun aChosenLanguageIsSavedAndTheRestartedHomeRunsInIt() {
        // A var, because every save restarts the activity and the next round must use the new
        // host.
        var nav = settings()
        // Indonesian, then English again: the restarted home reads in the chosen language
        for ((code, disconnected) in listOf("in" to "Terputus", "en" to "Disconnected")) {
            nav.open(R.id.btnLanguage)
            // Opened from settings, the screen's back returns there
            nav.screen().requireView().findViewById<View>(R.id.backBtn)!!.performClick()
            wait(1)
            assertEquals(R.id.settings_fragment, nav.at())
            nav.open(R.id.btnLanguage)
            val list = nav.screen().requireView().findViewById<RecyclerView>(R.id.rvLanguages)!!
            // Rows are matched by the code in parentheses at the end of the name; single() fails
            // the test if no row or more than one matches.
            list.rows().single { it.findViewById<TextView>(R.id.name_text)!!.text.endsWith("($code)") }.performClick()
            wait(1)
            nav.screen().requireView().findViewById<View>(R.id.btnSave)!!.performClick()
            wait(1)
            val restart = shadowOf(nav.requireActivity()).nextStartedActivity
            assertTrue(restart.getBooleanExtra("SHOULD_START_FROM_MAIN", false))
            // The default given here is true, so the check passes only if the intent carries
            // FIRST_TIME set to false.
            assertFalse(restart.getBooleanExtra("FIRST_TIME", true))
            // The restart intent is launched as a new activity; its host replaces nav for the
            // assertions and the next round.
            nav = launch(restart).also { wait(1) }
            assertEquals(R.id.mainFragment, nav.at())
            // The code goes through Locale before comparing, so whichever form Locale gives the
            // language, both sides are normalised alike.
            assertEquals(Locale.forLanguageTag(code).language, nav.requireActivity().resources.configuration.locales[0].language)
            assertEquals(disconnected, (nav.screen() as ConnectFragment).binding!!.statusText.text.toString())
            // Opening the menu leaves the new host on settings, where the next round's open of the
            // language entry starts.
            nav.open(R.id.imgMenu)
        }
    }

    @Test
    fun splitTunnellingListsTheInstalledAppsAndTheCheckedOnesStayOutOfTheNextConnection() {
        // Both apps are installed before the screen opens, since its list is read from the package
        // manager at that point.
        install("org.example.browser", "Browser")
        install("org.example.maps", "Maps")
        val nav = settings()
        nav.open(R.id.btnSplitTunneling)
        val view = nav.screen().requireView()
        val list = view.findViewById<RecyclerView>(R.id.apps_recycler)!!
        // Sorted because the test does not fix the list's order; the label sits in the row's
        // rating_view.
        assertEquals(listOf("Browser", "Maps"), list.rows().map { it.findViewById<TextView>(R.id.rating_view)!!.text.toString() }.sorted())
        // Split tunnelling turned on and off again stays off when the search draws the list again
        val enable = view.findViewById<CompoundButton>(R.id.switch_all)!!
        enable.performClick()
        // Two clicks turn the switch on and off, so it should end unchecked.
        enable.performClick()
        view.findViewById<EditText>(R.id.search_input)!!.setText("bro")
        wait(1)
        assertFalse(enable.isChecked)
        // Only "Browser" contains "bro", so the filter leaves one row and single() takes it.
        val browser = list.rows().single()
        browser.findViewById<CompoundButton>(R.id.switch_app)!!.performClick()
        wait(1)
        assertTrue(AppPreferences.prefs!!.getStringSet("disabled_app", null)!!.contains("org.example.browser"))
        // The next connection, to an OpenVPN server, leaves the checked app out
        nav.navController.popBackStack(R.id.mainFragment, false)
        wait(1)
        val servers = nav.openServers()
        servers.tap("Netherlands")
        servers.tap("Amsterdam")
        // A null prepare result is what VpnService.prepare returns once the app already holds VPN
        // consent.
        ShadowVpnService.setPrepareResult(null)
        val activity = nav.requireActivity()
        // Delivers RESULT_OK for the activity the connect started for a result, as if the user
        // accepted the system screen.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        wait(3)
        // The tunnel is taken from the application's queue of started services, not the
        // activity's.
        val tunnel = shadowOf(app).nextStartedService
        assertEquals(OpenVPNService::class.java.name, tunnel.component!!.className)
        assertTrue(tunnel.getStringArrayListExtra(OpenVPNService.EXTRA_DISALLOWED_APPS)!!.contains("org.example.browser"))
    }

    /**
     * Fails at once if paidSettings did not end on settings, so later failures are not blamed on
     * an entry.
     */
    private fun settings(): NavHostFragment = paidSettings().also { assertEquals(R.id.settings_fragment, it.at()) }

    /** An app the device has, with a launcher entry. */
    private fun install(pkg: String, label: String) {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = pkg
            // The label goes in nonLocalizedLabel, which loadLabel returns as is when it is set,
            // so the list shows it without a resource.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        packages.addActivityIfNotPresent(main)
        // The filter lets an ACTION_MAIN query with CATEGORY_LAUNCHER find the app, as a
        // launchable app would be.
        packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
