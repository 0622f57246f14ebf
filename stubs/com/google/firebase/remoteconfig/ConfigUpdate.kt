// Stand-in for Firebase Remote Config's realtime update (firebase-config, not served here).
package com.google.firebase.remoteconfig

class ConfigUpdate
