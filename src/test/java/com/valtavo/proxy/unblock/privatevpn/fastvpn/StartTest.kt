/*
 * Checks only that a plain launch lands on the splash destination, with no freshProcess and no API
 * rule.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the manifest's launcher activity comes up with the navigation graph's splash destination. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherActivityShowsTheSplashScreen() {
        assertEquals(R.id.splash_fragment, AppStart.launch().at())
    }
}
