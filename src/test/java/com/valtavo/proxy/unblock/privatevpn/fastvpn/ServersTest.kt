/*
 * Tests the servers screen fed by the API rule's server, whose countries appear as the four listed
 * in countries. Tests open it with openServers from paidHome or freeHome, type into the search
 * field held by the parent fragment and tap rows by their text. They then check the country rows,
 * the destination, the selected server in AppPreferences, the connect request on ConnectFragment's
 * view model or the feedback the server recorded. The helpers at the end find the Streaming page,
 * set the search text and read country names.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiStandInRule
import app.servers.ServerListFragment
import app.servers.ServerListFragment2
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freeHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paywall
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.launch
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.openServers
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.rows
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.tap
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The servers screen opened from home: the API stand-in's servers by country, the search, choosing a server, requesting a location, the cache. */
@RunWith(RobolectricTestRunner::class)
class ServersTest {
    @get:Rule
    val api = ApiStandInRule()
    /**
     * Compared as a whole, so both the order and the completeness of the shown rows count.
     */
    private val countries = listOf("Germany", "Japan", "Netherlands", "United States")

    @Before
    fun start() = freshProcess()

    @Test
    fun theServersAreListedByCountryAndTheSearchNarrowsThem() {
        val servers = paidHome().openServers()
        assertEquals(countries, servers.shownCountries())
        // A lower-case fragment leaves only Germany, and an empty query brings all four back.
        servers.search("ger")
        assertEquals(listOf("Germany"), servers.shownCountries())
        servers.search("")
        assertEquals(countries, servers.shownCountries())
    }

    @Test
    fun theSecondPageGroupsTheServersForGamingStreamingAndSports() {
        // Only group header rows have txt_group_title; mapNotNull drops the rest.
        val groups = paidHome().streamingPage().rows()
            .mapNotNull { it.findViewById<TextView>(R.id.txt_group_title)?.text?.toString() }
        assertEquals(listOf("Gaming", "Streaming", "Sports"), groups)
    }

    @Test
    fun choosingAServerGoesHomeAndAsksToConnectToIt() {
        val nav = paidHome()
        val servers = nav.openServers()
        // The country row is tapped first so that its city row is there to tap.
        servers.tap("Netherlands")
        servers.tap("Amsterdam")
        assertEquals(R.id.mainFragment, nav.at())
        assertEquals("Amsterdam", AppPreferences.getSelectedServer().cityName)
        // NewConnection on the home view model is the connect request for the chosen server.
        assertEquals(ConnectionStatus.NewConnection, (nav.screen() as ConnectFragment).viewModel.status.value)
    }

    @Test
    fun aPremiumServerOpensThePremiumScreenForAFreeUser() {
        val nav = freeHome()
        val servers = nav.openServers()
        servers.tap("Japan")
        servers.tap("Tokyo")
        assertEquals(R.id.premium_fragment, nav.at())
        // The paywall opens instead, and the selected city is not Tokyo.
        assertNotEquals("Tokyo", AppPreferences.getSelectedServer().cityName)
    }

    @Test
    fun aSearchWithNoMatchSaysSoAndCancellingItListsEveryCountryAgain() {
        val servers = paidHome().openServers()
        val screen = servers.requireParentFragment().requireView()
        // second_icon opens the search on the parent screen; its cancel button later restores the
        // list.
        screen.findViewById<View>(R.id.second_icon)!!.performClick()
        servers.search("Atlantis")
        assertEquals(View.VISIBLE, servers.binding!!.textNoServerFound.visibility)
        // No match shows the no-server text and hides the loading text.
        assertEquals(View.GONE, servers.binding!!.loadServerTxt.visibility)
        screen.findViewById<View>(R.id.cancel)!!.performClick()
        wait(1)
        // cancel clears the filter: all four countries return and the no-match text is hidden.
        assertEquals(countries, servers.shownCountries())
        assertEquals(View.GONE, servers.binding!!.textNoServerFound.visibility)
    }

    @Test
    fun onTheStreamingPageAPremiumServerOpensThePremiumScreenForAFreeUser() {
        val nav = freeHome()
        val list = nav.streamingPage()
        // The group row is tapped first to show its cities; Berlin under Streaming is the premium
        // case.
        list.tap("Streaming")
        list.tap("Berlin")
        assertEquals(R.id.premium_fragment, nav.at())
        assertNotEquals("Berlin", AppPreferences.getSelectedServer().cityName)
    }

    @Test
    fun onTheStreamingPageAFreeServerIsChosenAndAskedToConnect() {
        val nav = freeHome()
        val list = nav.streamingPage()
        list.tap("Sports")
        // Dallas under Sports is free, so it is chosen and home asks to connect.
        list.tap("Dallas")
        assertEquals(R.id.mainFragment, nav.at())
        assertEquals("Dallas", AppPreferences.getSelectedServer().cityName)
        assertEquals(ConnectionStatus.NewConnection, (nav.screen() as ConnectFragment).viewModel.status.value)
    }

    @Test
    fun theRequestALocationRowOpensTheSheetOnEachTapAndSendsTheCountryPicked() {
        val servers = paidHome().openServers()
        servers.tap("Request a location")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Tapped again after a cancel: the row must open a new sheet each time.
        servers.tap("Request a location")
        val sheet = ShadowDialog.getLatestDialog()
        // The country list opens as a new dialog, while sheet keeps the first one.
        sheet.findViewById<View>(R.id.server_layout)!!.performClick()
        wait(1)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)!!.tap("Canada")
        sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
        wait(1)
        val sent = api.server.feedback.single().fields
        // Only the type and the country are compared, since no message was typed.
        assertEquals(listOf("LocationMissing", "Canada"), listOf(sent["feedbackType"], sent["country"]))
    }

    @Test
    fun withTheApiDownTheNextSessionListsTheServersFromTheCache() {
        paidHome().openServers()
        // The first session loaded the list; with the server stopped, the next launch can list
        // only what was stored.
        api.server.stop()
        // No freshProcess runs between the sessions, so the storage from the first session is
        // kept.
        val servers = launch().also { wait(1) }.openServers()
        assertEquals(countries, servers.shownCountries())
    }

    /** The servers screen's second page (Streaming): its list of groups. */
    private fun NavHostFragment.streamingPage(): RecyclerView {
        openServers()
        // false jumps straight to page 1 without scrolling; the wait lets its fragment be created
        // before the lookup.
        screen().requireView().findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(1, false)
        wait(2)
        // first() fails if the second page's fragment has not been added yet.
        val page = screen().childFragmentManager.fragments.filterIsInstance<ServerListFragment2>().first()
        return page.requireView().findViewById(R.id.server_list)!!
    }

    private fun ServerListFragment.search(query: String) {
        // The input is in the parent fragment's view; the wait lets the list rebind with the
        // filter.
        requireParentFragment().requireView().findViewById<EditText>(R.id.search_input)!!.setText(query)
        wait(1)
    }

    /** The country rows the list shows (the fastest group and the headers aside). */
    private fun ServerListFragment.shownCountries(): List<String> =
        rows().mapNotNull { it.findViewById<TextView>(R.id.banner_rating)?.text?.toString() }
}
