/*
 * Walks a new user's first run and every settings entry by dispatching touch events at each
 * control's centre. It runs on a 360 by 740 dp configuration with native graphics, so views get
 * real sizes. Each touch asserts the control is shown, sized and inside the window, then after its
 * wait asserts the expected result, usually the destination. Around every touch, faults reports
 * shown words and controls that are zero-sized, off-window outside scrolling containers, or
 * overlapping a sibling. These collect in found, asserted empty only at the end, so one run lists
 * every fault.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.servers.ServerListFragment
import com.google.android.material.tabs.TabLayout
import apiserver.ApiStandInRule
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.launch
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.online
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A new user's way in by touch on a phone of 360 by 740 dp: each control touched, and each screen's words and controls, show whole on the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreensTest {
    @get:Rule
    val api = ApiStandInRule()

    private val found = mutableListOf<String>()

    @Test
    fun eachScreenIsReachedByTouchWithItsControlsOnTheScreen() {
        freshProcess()
        online()
        var nav = launch().also { wait(1) }
        // Agree on the splash opens the paywall, and the paywall's close opens the language
        // screen.
        nav.touch((nav.screen() as SplashFragment).binding!!.agreeButton, R.id.premium_fragment, seconds = 3)
        nav.touch((nav.screen() as PremiumFragment).binding!!.splashTrialLayout.imgSubClose, R.id.languageFragment, seconds = 3)
        nav.touch((nav.screen() as LanguageFragment).binding.confirm, R.id.languageFragment)
        // Confirm starts another activity; its intent, read from the shadow, is launched as the
        // next session with its own host.
        nav = launch(shadowOf(nav.requireActivity()).nextStartedActivity).also { wait(1) }
        nav.touch(R.id.tvLocation, R.id.serverListFragment, seconds = 3)
        // A country's row opens its servers under it; the Streaming tab turns the pages
        val list = nav.screen().childFragmentManager.fragments.filterIsInstance<ServerListFragment>().first().binding!!.serversRecycler
        // The RecyclerView's children are only the rows currently laid out, so rows is a function
        // that is read again after each touch.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        // Success is any row then showing a nested servers_recycler, which is the expanded
        // country.
        nav.touch(rows().first { it.findViewById<TextView>(R.id.banner_rating)?.text == "Germany" }) {
            rows().any { it.findViewById<View>(R.id.servers_recycler)?.isShown == true }
        }
        val pager = nav.screen().requireView().findViewById<ViewPager2>(R.id.pager)!!
        // Tab 1 is touched through its view; success is the pager showing page 1.
        nav.touch(nav.screen().requireView().findViewById<TabLayout>(R.id.server_type_tabs)!!.getTabAt(1)!!.view) { pager.currentItem == 1 }
        back(nav)
        nav.touch(R.id.btnIapCard, R.id.premium_fragment, seconds = 3)
        back(nav)
        nav.touch(R.id.imgMenu, R.id.settings_fragment)
        // Each entry is found in the current window, so back must land on settings again before
        // the next one.
        for ((entry, screen) in listOf(
            R.id.btnLanguage to R.id.languageFragment,
            R.id.btnInternetSpeed to R.id.speedTestFragment,
            R.id.btnCurrentLocation to R.id.currentLocationFragment,
            R.id.btnSplitTunneling to R.id.navigation_split_tunneling_apps,
            R.id.btnReportUs to R.id.reportFragment,
            R.id.btnContactUs to R.id.support,
            R.id.btnSignIn to R.id.signInFragment,
            R.id.btnMyAccount to R.id.myAccountFragment,
        )) {
            nav.touch(entry, screen)
            back(nav)
        }
        // distinct drops identical messages; the test passes only when none remain.
        assertEquals(emptyList<String>(), found.distinct())
    }

    private fun back(nav: NavHostFragment) {
        // Goes through the dispatcher, so registered back callbacks run as they would for a system
        // back.
        nav.requireActivity().onBackPressedDispatcher.onBackPressed()
        wait(1)
    }

    /** Touches the middle of [control] on the current screen, as a finger does, and expects the [screen] it opens. */
    private fun NavHostFragment.touch(control: Int, screen: Int, seconds: Int = 1) =
        touch(requireActivity().window.decorView.findViewById<View>(control)!!, screen, seconds)

    private fun NavHostFragment.touch(view: View, screen: Int, seconds: Int = 1) = touch(view, seconds) { at() == screen }

    /** Touches the middle of [view], as a finger does, and expects what the touch [did]. */
    private fun NavHostFragment.touch(view: View, seconds: Int = 1, did: () -> Boolean) {
        val root = requireActivity().window.decorView
        // getResourceEntryName throws for a view without a resource id, and the name then falls
        // back to the class name.
        val name = runCatching { resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        found += faults(root).map { "${place()} before $name: $it" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // A hidden, zero-sized or partly off-window control fails here, before a touch that no
        // finger could make.
        assertTrue("$name is ${view.width}x${view.height} at ${at.toList()}", view.isShown && view.width > 0 && view.height > 0 && on(root, view))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            // The centre in window coordinates: a 100x40 view at [20, 600] gets DOWN then UP at
            // (70.0, 620.0). Sending to the decor view lets normal dispatch find the target.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        wait(seconds)
        // The failure message names the destination that was reached instead.
        assertTrue("a touch on $name, now at ${place()}", did())
        found += faults(root).map { "${place()} after $name: $it" }
    }

    private fun NavHostFragment.place() = at()?.let { resources.getResourceEntryName(it) }

    /**
     * The screen's shown words and controls that are 0 px, not whole on the screen (outside a list or scrolling view),
     * or on one another.
     */
    private fun faults(root: View): List<String> {
        val found = mutableListOf<String>()
        fun name(view: View): String {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // An id of 0 or View.NO_ID is not looked up, and an id that does not resolve also
            // gives null.
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            return "${id ?: view.javaClass.simpleName} ${(view as? TextView)?.text ?: ""} ${view.width}x${view.height} at ${at.toList()}"
        }
        fun check(view: View, scrolled: Boolean) {
            // Views that are not VISIBLE are skipped together with their whole subtree.
            if (view.visibility != View.VISIBLE) return
            // For example, with a 1080 px wide root, a label at x 1000 that is 100 wide ends at
            // 1100. It is off the window and is reported unless it sits inside a scrolling
            // container.
            if (shows(view) && (view.width == 0 || view.height == 0 || !scrolled && !on(root, view))) found += name(view)
            if (view !is ViewGroup) return
            val shown = (0 until view.childCount).map { view.getChildAt(it) }
                .filter { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 && shows(it) }
            // Each pair of shown siblings is compared once; they share one parent, so their left,
            // top, right and bottom use the same coordinates.
            for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) {
                // Strict < means shared edges do not overlap: a at 0..100 and b at 100..200 gives
                // 100 < 100, which is false, so no fault.
                if (a.left < b.right && b.left < a.right && a.top < b.bottom && b.top < a.bottom) found += "${name(a)} under ${name(b)}"
            }
            // Inside a scrolling view, children may lie off screen by design, so the window check
            // is off for the whole subtree.
            val inside = scrolled || view is ScrollView || view is NestedScrollView || view is RecyclerView
            for (i in 0 until view.childCount) check(view.getChildAt(i), inside)
        }
        check(root, false)
        return found
    }

    /** A word, or a control (an empty text is one that the code has not filled yet). */
    private fun shows(view: View) = if (view is TextView && view !is Button) view.text.isNotEmpty() else view.isClickable

    private fun on(root: View, view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }
}
