package app.remoteconfig

import app.splash.FetchCallback

import wrappers.RunnableWrapper

// The fetch result is handled by SwitchLambda type 0
fun RemoteConfigManager.fetchRemoteConfigAndActivate(onResult: FetchCallback) {
    val firebase = remoteConfigDataSource
    // Type 0 applies the ad config and language experiment before reporting success to onResult.
    val onFetched = SwitchLambda(0, this, onResult)

    firebase.remoteConfig
        .fetchAndActivate()
        .addOnCompleteListener(RunnableWrapper(onFetched, 23))
}
