package app.remoteconfig2

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

import app.settings.lambda.ConfigCallback
import app.remoteconfig.DispatchLambda

class RemoteConfigListener(
    private val configHolder: RemoteConfigHolder,
    private val onConfigFetched: ConfigCallback,
    private val onConfigError: DispatchLambda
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
