// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here): the fetch timeout and minimum fetch interval, set through its Builder.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val fetchTimeoutInSeconds: Long = builder.fetchTimeout
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchInterval

    class Builder {
        internal var fetchTimeout: Long = 60
        internal var minimumFetchInterval: Long = 12 * 60 * 60

        /**
         * Accepts a negative duration, which the SDK's builder rejects with
         * IllegalArgumentException.
         */
        fun setFetchTimeoutInSeconds(duration: Long): Builder {
            fetchTimeout = duration
            return this
        }

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            minimumFetchInterval = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}
