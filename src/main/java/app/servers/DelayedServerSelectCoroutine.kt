package app.servers

import app.ads.callbacks.ActionCallback
import app.ads.config.AdUnitConfig
import app.server.ServerModel
import kotlinx.coroutines.delay

/**
 * Waits 50 ms so that the ad preload posted just before gets a chance to run before the ad result
 * is awaited.
 */
suspend fun delayedServerSelect(fragment: ServerListFragment2, server: ServerModel) {
    delay(50)
    fragment.activity?.let { activity ->
        val handleSelect = RewardHandler(fragment, server, 1)
        AdUnitConfig.awaitAdResult(activity, ActionCallback(3), handleSelect)
    }
}
