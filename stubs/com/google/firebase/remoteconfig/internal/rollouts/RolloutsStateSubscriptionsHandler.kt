// Stand-in for Firebase Remote Config's internal RolloutsStateSubscriptionsHandler (firebase-config,
// not served). Its success callback would hand the active rollouts to a subscriber; the stand-in
// config never activates anything, so there is no rollout state to publish.
package com.google.firebase.remoteconfig.internal.rollouts

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class RolloutsStateSubscriptionsHandler {
    companion object {
        @JvmStatic
        fun a(
            handler: RolloutsStateSubscriptionsHandler?,
            task: Task<*>?,
            subscriber: RolloutsStateSubscriber?,
            container: ConfigContainer?,
        ) {
        }
    }
}
