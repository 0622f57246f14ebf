/*
 * Suspends the caller through one consent round on the main thread. It stores the consent
 * information and waits for the update and any form. It then reads canRequestAds and, when that is
 * true, runs ConsentUpdater before returning.
 */
package app.consent

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Consent gathering with the User Messaging Platform: updates the consent information, shows the
 * consent form when one is required, and, once ads may be requested, pushes the consent to the
 * mediation SDKs (ConsentUpdater).
 */
object ResponseCallback {
    /** The consent information of the last gathering. */
    @JvmField
    var consentInformation: zzj? = null

    /**
     * Returns whether ads may be requested. A null activity (nothing to show a form on) gathers
     * nothing and returns false.
     */
    @JvmStatic
    suspend fun gatherConsent(activity: FragmentActivity?): Boolean {
        if (activity == null) return false
        // The consent form is shown from inside this block, and showing the form needs the main
        // thread.
        return withContext(Dispatchers.Main) {
            GdprPrefs.isChecking = true
            val info = UserMessagingPlatform.getConsentInformation(activity) as zzj
            consentInformation = info
            // Suspends until one of the two callbacks fires. The isActive checks stop a second
            // resume, which would throw, and skip resuming after cancellation.
            suspendCancellableCoroutine { cont ->
                info.requestConsentInfoUpdate(
                    activity,
                    ConsentRequestParameters.Builder().build(),
                    {
                        // The form shows only when the update says one is required.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                            if (cont.isActive) cont.resume(Unit)
                        }
                    },
                    {
                        // A failed update still resumes, so the result falls back to what the
                        // stored consent information reports.
                        if (cont.isActive) cont.resume(Unit)
                    },
                )
            }
            GdprPrefs.isChecking = false
            val canRequestAds = info.canRequestAds()
            if (canRequestAds) {
                // ConsentUpdater runs to completion before the result is returned, still on the
                // main thread.
                ConsentUpdater(activity, null).invokeSuspend(Unit)
            }
            canRequestAds
        }
    }
}
