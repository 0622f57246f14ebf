/*
 * Runs as a plain function that finishes this activity and all activities below it in its task
 * with the same affinity, whatever kind is.
 */
package lambdas

import android.app.Activity

/**
 * An action on an activity; kind 3 (the no-internet dialog's exit from the splash screen, the only
 * one built) closes every activity in the task, as the splash screen's other exits do.
 */
class ActivityAction(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finishAffinity()
    }
}
