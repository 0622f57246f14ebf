package app.consent

import adapter.ConsentHolder
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gathering consent on an activity pushes the consent to the mediation SDKs and keeps it. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {
    @Test
    fun gatheredConsentReachesTheMediationSdks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var canRequestAds: Boolean? = null

        CoroutineScope(Dispatchers.Main).launch { canRequestAds = ResponseCallback.gatherConsent(activity) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, canRequestAds)
        assertEquals(false, GdprPrefs.isChecking)
        assertEquals(1, MBridgeSDKFactory.getMBridgeSDK().consentStatus)
        assertEquals(true, VunglePrivacySettings.getCCPAStatus())
        assertEquals(true, MetaData.committed()["gdpr.consent"])
        assertEquals("1", ConsentHolder.consent!!.getString("gdpr"))
    }
}
