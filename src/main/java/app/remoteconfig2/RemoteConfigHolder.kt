/*
 * Holds one FirebaseRemoteConfig instance so other classes can share it.
 */
package app.remoteconfig2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigHolder(val remoteConfig: FirebaseRemoteConfig)
