/*
 * Waits 50 ms, then, if the fragment still has an activity, passes it and a RewardHandler of kind
 * 1 to RepeatOnLifecycleHelper.runWithActivity.
 */
package app.servers

import actions.ActionCallback
import app.common.RepeatOnLifecycleHelper
import app.server.ServerModel
import kotlinx.coroutines.delay

suspend fun delayedServerSelect(fragment: ServerListFragment2, server: ServerModel) {
    delay(50)
    fragment.activity?.let { activity ->
        val handleSelect = RewardHandler(fragment, server, 1)
        RepeatOnLifecycleHelper.runWithActivity(activity, ActionCallback(3), handleSelect)
    }
}
