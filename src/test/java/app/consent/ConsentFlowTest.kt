/*
 * Starts the app as a fresh process on an online device, launches the launcher activity and lets
 * two seconds of screen clock pass. It then reads each ad SDK's privacy setting and
 * ConsentHolder's stored consent, to see that the one consent reached them all.
 */
package app.consent

import adapter.ConsentHolder
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart
import com.vungle.ads.VunglePrivacySettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent the app gathers at its start, on its first activity, reaches the mediation SDKs and is kept. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {
    @Test
    fun consentGatheredAtStartReachesTheMediationSdks() {
        AppStart.freshProcess()
        // Cleared before the launch, so the consent read at the end can only be the one this start
        // gathered.
        ConsentHolder.consent = null
        AppStart.online()
        AppStart.launch()
        AppStart.wait(2)

        assertEquals(false, GdprPrefs.isChecking)
        assertEquals(1, MBridgeSDKFactory.getMBridgeSDK().consentStatus)
        assertEquals(true, VunglePrivacySettings.getCCPAStatus())
        assertEquals(true, MetaData.committed()["gdpr.consent"])
        assertEquals("1", ConsentHolder.consent!!.getString("gdpr"))
    }
}
