// Stand-in for Firebase Remote Config's exception type (firebase-config, not served here).
package com.google.firebase.remoteconfig

/**
 * Extends Exception directly, unlike the SDK's type, which extends FirebaseException, so a catch
 * for FirebaseException does not catch it here.
 */
open class FirebaseRemoteConfigException(message: String) : Exception(message)
