package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ads.NativeAdUnavailable
import apiserver.ApiStandInRule
import app.servers.ServerListFragment2
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freeHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.open
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.openServers
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidSettings
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.rows
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.tap
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.waitFor
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The feedback screen from settings' contact entry (a report with text, or a missing location's country, reaches the support server, the API stand-in) and from the connection report's dislike. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own rule and its own
     * server record.
     */
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() = freshProcess()

    @Test
    fun aReportWithTextReachesTheSupportServerAndAnEmptyOneIsRefused() {
        val nav = settingsEntry(R.id.btnContactUs)
        (nav.screen() as FeedBackFragment).binding!!.btnOther.performClick()
        wait(1)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
        // The submit had no text. The checks below require the sheet to stay open and the server
        // to hold 0 reports.
        wait(2)
        // No text: the sheet stays and nothing is sent
        assertTrue(sheet.isShowing)
        assertEquals(0, api.server.feedback.size)
        sheet.findViewById<EditText>(R.id.edit_text)!!.setText("The app is slow to connect")
        sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
        wait(3)
        assertFalse(sheet.isShowing)
        // single() fails on zero or on several reports, so this also proves the refused submit
        // sent nothing.
        val sent = api.server.feedback.single().fields
        // The Other button sends the type OtherIssue.
        assertEquals("OtherIssue", sent["feedbackType"])
        assertEquals("The app is slow to connect", sent["message"])
    }

    @Test
    fun twoReportsSentOneAfterAnotherEachSayFeedbackSubmitted() {
        val nav = settingsEntry(R.id.btnContactUs)
        val screen = nav.requireActivity().window.decorView
        // Each round reopens the sheet from the same screen. This shows that a second report is
        // accepted after the first one.
        for (text in listOf("The app is slow to connect", "Still slow")) {
            (nav.screen() as FeedBackFragment).binding!!.btnOther.performClick()
            wait(1)
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.edit_text)!!.setText(text)
            sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
            wait(1)
            assertTrue(screen.shows("Feedback submitted"))
            // Its time runs out and it goes
            wait(4)
            assertFalse(screen.shows("Feedback submitted"))
        }
        // A count of 2 means neither report was dropped.
        assertEquals(2, api.server.feedback.size)
    }

    @Test
    fun aMissingLocationReportSendsTheCountryFoundInTheListsSearchAndAnEmptyPickIsRefused() {
        val nav = settingsEntry(R.id.btnContactUs)
        (nav.screen() as FeedBackFragment).binding!!.btnMissServer.performClick()
        wait(1)
        val sheet = ShadowDialog.getLatestDialog()
        // No country and no text has been given, so the sheet must stay open.
        sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
        wait(1)
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.server_layout)!!.performClick()
        wait(1)
        val list = ShadowDialog.getLatestDialog()
        // The search text "swit" must narrow the country list to a single row.
        list.findViewById<EditText>(R.id.search_bar)!!.setText("swit")
        val countries = list.findViewById<RecyclerView>(R.id.list)!!
        assertEquals(1, countries.rows().size)
        countries.tap("Switzerland")
        // The chosen country appears in the report sheet's own search_bar, which is a different
        // view from the list's search field.
        assertEquals("Switzerland", sheet.findViewById<TextView>(R.id.search_bar)!!.text.toString())
        sheet.findViewById<EditText>(R.id.edit_text)!!.setText("Please add Zurich")
        sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
        wait(1)
        assertTrue(nav.requireActivity().window.decorView.shows("Feedback submitted"))
        val sent = api.server.feedback.single().fields
        // The three fields are compared at once, as the type, the chosen country name and the
        // message.
        assertEquals(listOf("LocationMissing", "Switzerland", "Please add Zurich"), listOf(sent["feedbackType"], sent["country"], sent["message"]))
    }

    @Test
    fun aDislikeOnTheConnectionReportLeadsToFeedback() {
        val nav = settingsEntry(R.id.btnReportUs)
        val report = nav.screen() as ConnectionReportFragment
        // The report screen shows the city of the server that is saved as selected.
        assertEquals(AppPreferences.getSelectedServer().cityName, report.b!!.serverName.text.toString())
        report.b!!.btnDislike.performClick()
        wait(1)
        // A dislike must navigate to the support destination.
        assertEquals(R.id.support, nav.at())
    }

    @Test
    fun aLikeOnTheConnectionReportRunsTheReviewFlowAndTheRatingIsNotAskedAgain() {
        val nav = settingsEntry(R.id.btnReportUs)
        val report = nav.screen() as ConnectionReportFragment
        report.b!!.btnLike.performClick()
        wait(1)
        assertEquals(View.GONE, report.b!!.ratingLayout.visibility)
        // The default here is true, so this check passes only if the like stored false.
        assertFalse(AppPreferences.prefs!!.getBoolean("in_app_rating", true))
        assertEquals(R.id.reportFragment, nav.at())
        // The next visit does not ask again
        nav.navController.popBackStack()
        wait(1)
        nav.open(R.id.btnReportUs)
        assertEquals(View.GONE, (nav.screen() as ConnectionReportFragment).b!!.ratingLayout.visibility)
    }

    @Test
    fun aFreeUsersReportRequestsItsNativeAd() {
        // Free users reach the report through the menu.
        val nav = freeHome().apply { open(R.id.imgMenu); open(R.id.btnReportUs) }
        val ad = (nav.screen() as ConnectionReportFragment).connectionViewModel.adsFlow
        // Asked of the ad SDK stand-in, which fills nothing
        waitFor { ad.value is NativeAdUnavailable }
        assertEquals(NativeAdUnavailable("Failed to load native ad"), ad.value)
    }

    @Test
    fun aLocationRequestFromTheStreamingPageThatTheSupportServerMissesSaysAnErrorOccurred() {
        val servers = paidHome().openServers()
        // Switches to page index 1 without animation.
        servers.requireParentFragment().requireView().findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(1, false)
        wait(2)
        // The server is stopped before the report is sent, so the request cannot succeed.
        api.server.stop()
        val page = servers.parentFragmentManager.fragments.filterIsInstance<ServerListFragment2>().first()
        page.submitFeedback(FeedbackModel(feedbackType = "LocationMissing", country = "Canada"))
        // A longer wait is given here because the request has to fail first. The assertion that
        // follows makes the test fail if the message never appears.
        waitFor(8) { page.requireActivity().window.decorView.shows("An error occurred") }
        assertTrue(page.requireActivity().window.decorView.shows("An error occurred"))
    }

    /**
     * The search is recursive and depth-first. A view matches only if it is a TextView with
     * exactly this text, or if a descendant is.
     */
    private fun View.shows(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    /**
     * Opens paid settings, taps the given entry and waits one step so the destination is shown
     * before the test reads it.
     */
    private fun settingsEntry(entry: Int) = paidSettings().also {
        it.open(entry)
        wait(1)
    }
}
