/*
 * Holds the steps every UI test shares: resetting process-wide state, putting the device online,
 * launching the activity, and the common journeys to a new or paying user's screens. The one
 * activity controller in running ties these together; freshProcess and launch both end it before
 * anything new starts, so only one activity lives at a time. wait advances the looper's clock with
 * short real pauses, and every journey waits after each tap for the screen it opens. The extension
 * functions find screens, rows and tunnel service starts from the returned NavHostFragment.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.servers.ServerListFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingViewModel
import app.utils.NotificationUtils
import app.vpn.VpnStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import com.android.billingclient.api.Purchase
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService

/** The app's start as the tests run it: a new process, an online device, the launcher activity and the screen's clock. */
object AppStart {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * The last activity launched, kept so it can be paused, stopped and destroyed before the next
     * one starts.
     */
    private var running: ActivityController<out FragmentActivity>? = null

    fun freshProcess() {
        // The last test's session ends first: its screens no longer hear answers that arrive late (the billing client's)
        running?.let { runCatching { it.pause().stop().destroy() } }
        running = null
        // Cleared so that a server chosen in an earlier test does not carry over.
        com.bumptech.glide.AppPreferences.selectedServer = null
        // The tunnels run in the app's process: a new process has none up
        de.blinkt.openvpn.core.OpenVPNService.K = false
        // The countdown timer of an earlier test is cancelled, so it cannot fire during this one.
        de.blinkt.openvpn.core.OpenVPNService.timerState?.timer?.cancel()
        de.blinkt.openvpn.core.OpenVPNService.timerState = null
        org.amnezia.awg.backend.GoBackend.VpnService.n = false
        org.amnezia.awg.backend.GoBackend.VpnService.o = false
        VpnStatus.state = null
        // A new process has no integrity verdict in memory
        NotificationUtils.isAppVerified = false
        // A retry dialog an earlier test left open no longer holds the splash back
        appstate.AppConfig.isNoInternetDialogShown = false
        // The country lookups name outside hosts; a refused local proxy makes them fail at once
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9")
        }
    }

    fun online() {
        // Replaces the capabilities of the current active network with a set holding just the
        // internet capability.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Starts the launcher activity, or the activity of [intent] (an app restart the app asked for). */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): NavHostFragment {
        // asSubclass throws ClassCastException if the intent names an activity that is not a
        // FragmentActivity.
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        // The session before this one has ended: its activity is gone, as when the user leaves the app
        running?.let { runCatching { it.pause().stop().destroy() } }
        // setup() runs the activity up to resumed and visible, so its fragments exist when the
        // host is looked up.
        val controller = Robolectric.buildActivity(type, intent).setup()
        running = controller
        return controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    }

    /** A returning paying user's home screen: the first session's consent and purchase, then the next launch. */
    fun paidHome(): NavHostFragment {
        online()
        val first = launch()
        wait(1)
        // The purchase is reported before the consent is accepted, so the first session already
        // holds a purchase.
        first.bought()
        (first.screen() as SplashFragment).binding!!.agreeButton.performClick()
        wait(1)
        // The second launch is the returning visit; launch destroys the first activity before it.
        return launch().also { wait(1) }
    }

    /** A new user's first-time paywall, right after the consent. */
    fun paywall(): NavHostFragment {
        online()
        val nav = launch()
        wait(1)
        (nav.screen() as SplashFragment).binding!!.agreeButton.performClick()
        wait(3)
        return nav
    }

    /** A new user's home screen: past the consent, the paywall's close and the language screen, whose confirm restarts the app. */
    fun freeHome(): NavHostFragment {
        val first = paywall()
        (first.screen() as PremiumFragment).binding!!.splashTrialLayout.imgSubClose.performClick()
        wait(3)
        (first.screen() as LanguageFragment).binding.confirm.performClick()
        wait(1)
        // The language confirm started an activity; launching its intent acts as the restarted app
        // and ends the first activity.
        return launch(shadowOf(first.requireActivity()).nextStartedActivity).also { wait(1) }
    }

    /** A returning paying user's settings screen, opened from the home screen's menu. */
    fun paidSettings(): NavHostFragment = paidHome().also {
        (it.screen() as ConnectFragment).binding!!.imgMenu.performClick()
        wait(1)
    }

    /** Taps the view [entry] of the current screen (a settings entry) and lets the screen it opens come up. */
    fun NavHostFragment.open(entry: Int) {
        // Searches the current screen's views only; !! fails the test if [entry] is not there.
        screen().requireView().findViewById<View>(entry)!!.performClick()
        wait(1)
    }

    // Background work (country check, config fetch) gets real time before each second of the screen's clock passes
    fun wait(seconds: Int) = repeat(seconds) {
        // For example, wait(3) spends about 0.9 s of real time and moves the looper's clock three
        // seconds: each second has three 100 ms sleeps, each followed by running due tasks, then
        // one jump of a second.
        repeat(3) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The billing state receives a purchase, as the store reports one (the test's own call; the device has no store). */
    fun NavHostFragment.bought() {
        // The activity-scoped instance, so screens that get BillingViewModel from the activity see
        // this purchase.
        ViewModelProvider(requireActivity())[BillingViewModel::class.java].purchaseLiveData.value =
            Purchase("""{"purchaseState":1,"purchaseToken":"token","acknowledged":true}""", "")
    }

    /** The user allows the VPN on the system's consent screen that the app opened. */
    fun FragmentActivity.allowVpn() {
        // With a null result, VpnService.prepare reports the VPN as already allowed; the pending
        // request the app started is then answered with RESULT_OK.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        wait(1)
    }

    /** The device runs the next [count] tunnel services the app starts or stops, in order (the app may take a few seconds to send each). */
    fun runTunnels(count: Int): List<Intent> = List(count) {
        // Waits up to five seconds for a queued service start; if none comes, nextStartedService
        // is null and the next lines fail the test.
        waitFor { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
        // Creates the service and delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
        wait(1)
        intent
    }

    fun waitFor(seconds: Int = 5, done: () -> Boolean) {
        // Never fails by itself: it checks done before each one-second wait and returns after at
        // most [seconds] waits, whatever the result.
        repeat(seconds) { if (!done()) wait(1) }
    }

    /**
     * The nav host's first child fragment is the current destination's screen.
     */
    fun NavHostFragment.screen(): Fragment = childFragmentManager.fragments.first()

    fun NavHostFragment.at() = navController.currentDestination?.id

    /** The home screen's server row opens the servers screen; its first page lists the servers. */
    fun NavHostFragment.openServers(): ServerListFragment {
        (screen() as ConnectFragment).binding!!.tvLocation.performClick()
        wait(3)
        // The server list is a child fragment of the servers screen, not a destination of its own.
        return screen().childFragmentManager.fragments.filterIsInstance<ServerListFragment>().first()
    }

    fun ServerListFragment.tap(text: String) = binding!!.serversRecycler.tap(text)

    /** Taps the row that shows [text]: a country (or group) opens its servers, a server is chosen. */
    fun RecyclerView.tap(text: String) {
        // Searches depth first and returns the first TextView whose whole text equals [text];
        // partial matches do not count.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // firstNotNullOf throws NoSuchElementException when no row shows the text; the climb below
        // stops at the RecyclerView's direct child, the row itself, which is what gets clicked.
        var row = rows().firstNotNullOf { find(it) }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        wait(1)
    }

    fun ServerListFragment.rows(): List<View> = binding!!.serversRecycler.rows()

    /** The list's rows, laid out on a screen tall enough for all of them. */
    fun RecyclerView.rows(): List<View> {
        // An exact size of 1080 by 6000 pixels makes the list lay out every row that fits in that
        // height, not only those a phone screen would show.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return (0 until childCount).map { getChildAt(it) }
    }
}
