/*
 * Keeps two pieces of shared state for other code to read: the activity that was last started or
 * resumed, and whether the app-level lifecycle is started.
 */
package app.consent

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the app's activities and its foreground state. pendingVpnReturn marks that the next
 * return to the foreground is expected (the start, or coming back from the system VPN dialog);
 * it is cleared once the app is in the foreground again.
 */
class AppLifecycleTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    var pendingVpnReturn: Boolean = false
    var currentActivity: Activity? = null
    var isInForeground: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
        // Reaching the foreground always clears the marker, whatever set it.
        pendingVpnReturn = false
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * The reference is set on both start and resume, so it follows the activity that most recently
     * became visible.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears the reference, so destroying an older activity beneath
        // it leaves the newer one in place.
        if (currentActivity === activity) currentActivity = null
    }
}
