// Stand-in for Firebase Remote Config's internal ConfigRealtimeHttpClient (firebase-config, not
// served). Only the continuation that joins its two setup tasks is called; with no Firebase project
// behind the app there is no realtime connection to open, so it hands back the finished task.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task

class ConfigRealtimeHttpClient {
    companion object {
        @JvmStatic
        fun b(client: ConfigRealtimeHttpClient?, installationIdTask: Task<*>?, tokenTask: Task<*>?, task: Task<Any?>): Any? = task
    }
}
