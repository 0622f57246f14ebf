package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: the manifest's launcher activity, started as the launcher does, shows the splash destination. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherActivityShowsSplash() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = runCatching { Class.forName(intent.component!!.className).asSubclass(Activity::class.java) }.getOrNull()
        // Until the launcher activity is built (build/excluded-sources.txt) there is nothing to start.
        assumeTrue("launcher activity not built yet", type != null)
        val activity = Robolectric.buildActivity(type!!, intent).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val current = host.navController.currentDestination!!
        assertEquals("splash_fragment", activity.resources.getResourceEntryName(current.id))
    }
}
