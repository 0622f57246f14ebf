/*
 * Handles the end of a Play services Task. On completion or on failure, it clears
 * AppConfig.ratingInProgress and then runs the callback, so the flag is reset before any follow-up
 * action starts.
 */
package app.ui.ads

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import config.AppConfig
import functions.ActionFunction

class RatingTaskListener(
    private val callback: ActionFunction,
) : OnCompleteListener<Any?>, OnFailureListener {

    override fun onComplete(task: Task<Any?>) {
        // Clearing the flag first means the callback sees no rating in progress and can start
        // another one.
        AppConfig.ratingInProgress = false
        callback.invoke()
    }

    override fun onFailure(e: Exception) {
        // A failure is treated like completion: the flag is reset and the callback runs anyway.
        AppConfig.ratingInProgress = false
        e.message
        callback.invoke()
    }
}
