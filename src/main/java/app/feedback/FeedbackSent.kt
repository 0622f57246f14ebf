/*
 * Reports that feedback went out by passing a fixed confirmation string to a callback on the main
 * thread.
 */
package app.feedback

import androidx.fragment.app.FragmentActivity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.FeedBackType
import functions.ArgFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a report of the given type was handed over: passes the confirmation text to function (the
 * follow-up FeedbackCallback, which shows it) on the main thread. Every type gets the same text.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FragmentActivity.onFeedbackSent(type: FeedBackType?, function: ArgFunction?) {
    // The text is read before the thread switch, on the caller's dispatcher.
    val message = getString(R.string.feedback_submitted)
    withContext(Dispatchers.Main) {
        // A null function leaves nothing to call, but the switch to Main still happens.
        function?.invoke(message)
    }
}
