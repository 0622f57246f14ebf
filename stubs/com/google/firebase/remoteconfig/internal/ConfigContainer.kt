// Stand-in for Firebase Remote Config's internal ConfigContainer (firebase-config, not served):
// the activated config a rollouts subscriber is handed. Callers only pass it on.
package com.google.firebase.remoteconfig.internal

class ConfigContainer
