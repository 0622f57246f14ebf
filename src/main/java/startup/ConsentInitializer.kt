/*
 * A suspending start-up task that waits for the first FragmentActivity to resume, then runs
 * ResponseCallback.gatherConsent on it. The lifecycle listener is registered inside
 * suspendCancellableCoroutine. Either the first matching resume or cancellation removes it, and
 * the coroutine is resumed at most once.
 */
package startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.consent.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Start-up consent flow (launched by ApplicationClass): waits for the first resumed activity,
 * since the consent form needs one, then gathers consent on it. appKey is the app's consent key
 * resource; the consent request itself takes no key.
 */
class ConsentInitializer(
    private val application: Application,
    @Suppress("unused") private val appKey: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing after this line runs until a FragmentActivity resumes; if none ever does,
        // consent is never gathered.
        val activity = awaitResumedActivity()
        ResponseCallback.gatherConsent(activity)
    }

    // Registered at once (the registry is thread-safe), so an activity that resumes while this start-up work is
    // still starting is not missed.
    private suspend fun awaitResumedActivity(): FragmentActivity =
        suspendCancellableCoroutine { cont ->
            val callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    // Other activities are skipped, and the listener stays registered for the next
                    // resume.
                    if (activity !is FragmentActivity) return
                    // The listener is removed before resuming, so later resumes never call back
                    // and the continuation is resumed only once.
                    application.unregisterActivityLifecycleCallbacks(this)
                    // If the coroutine was cancelled meanwhile, nothing is resumed.
                    if (cont.isActive) cont.resume(activity)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            }
            application.registerActivityLifecycleCallbacks(callbacks)
            // Cancellation before any resume still removes the listener.
            cont.invokeOnCancellation { application.unregisterActivityLifecycleCallbacks(callbacks) }
        }
}
