package app.remoteconfig2

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

// The callbacks are plain functions (ConfigCallback and DispatchLambda fit too), so the realtime
// listener can take the lambdas RemoteConfigManager hands to onConfigUpdate.
class RemoteConfigListener(
    private val configHolder: RemoteConfigHolder,
    private val onConfigFetched: () -> Any?,
    private val onConfigError: (Any?) -> Any?
) :
    ConfigUpdateListener {
    /**
     * Realtime update errors go straight to the error callback, with no retry here.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        onConfigError(error)
    }

    /**
     * New values take effect only after activate; the callback runs only on success.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        val task = configHolder.remoteConfig.activate()
        task.addOnSuccessListener { onConfigFetched() }
    }
}
