/*
 * Wraps the step that follows an interstitial so it runs only while its screen can still take it.
 */
package adflow

import android.app.Activity
import androidx.fragment.app.Fragment
import app.functions.ActionFunction

/**
 * Continues the caller's flow after an interstitial (shown or skipped): onComplete runs only while
 * the fragment is still added to a live activity. kind 0 second click, 1 first visit.
 */
class AdCompletionAction(
    private val activity: Activity,
    private val fragment: Fragment,
    private val onComplete: () -> Unit,
    private val kind: Int,
) : ActionFunction {
    override fun invoke(): Any? {
        // All three checks must pass; otherwise the continuation is dropped with no call at all,
        // and Unit is returned just as on the success path.
        if (fragment.isAdded && !activity.isFinishing && !activity.isDestroyed) {
            onComplete()
        }
        return Unit
    }
}
