// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here). There is
// no Firebase project behind the app, so a fetch ends the way the real client's does when it cannot
// reach one: the task fails with a FirebaseRemoteConfigException, nothing is activated, and every
// value read is the SDK's static default (0 for a long, "" for a string). Realtime update listeners
// are kept but never hear an update.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig {

    private val updateListeners = mutableListOf<ConfigUpdateListener>()

    /** Fetches and activates; without a project the fetch fails and nothing is activated. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("The client had an error while calling the backend!"))

    /** Activates the last fetched values; nothing was fetched, so nothing changes (false). */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** No value is activated and no default is set: the static default for a long. */
    fun getLong(key: String): Long = DEFAULT_VALUE_FOR_LONG

    /** No value is activated and no default is set: the static default for a string. */
    fun getString(key: String): String = DEFAULT_VALUE_FOR_STRING

    /**
     * Nothing is returned here, unlike the SDK, which returns a ConfigUpdateListenerRegistration
     * whose remove() drops the listener, so here a listener stays in the list for the life of this
     * object.
     */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        updateListeners.add(listener)
    }

    companion object {
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_STRING = ""

        /** The continuation that activates fetched values once both setup tasks end; nothing is ever
         * fetched here, so nothing is activated. */
        @JvmStatic
        fun i(config: FirebaseRemoteConfig?, fetchedTask: Task<*>?, activatedTask: Task<*>?, task: Task<Any?>): Any? =
            Tasks.forResult(false)
    }
}
