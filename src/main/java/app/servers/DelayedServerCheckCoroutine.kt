/*
 * Suspends for 50 ms, then passes the fragment's activity, an ActionCallback and a
 * ServerSelectionCallback for the server to RepeatOnLifecycleHelper.runWithActivity; it returns
 * early if the fragment no longer has an activity.
 */
package app.servers

import app.server.ServerModel
import actions.ActionCallback
import app.common.RepeatOnLifecycleHelper
import kotlinx.coroutines.delay

class DelayedServerCheckCoroutine(
    private val fragment: ServerListFragment,
    private val server: ServerModel
) {
    suspend operator fun invoke() {
        delay(50L)
        val activity = fragment.activity ?: return
        RepeatOnLifecycleHelper.runWithActivity(
            activity,
            ActionCallback(3),
            ServerSelectionCallback(fragment, server)
        )
    }
}
