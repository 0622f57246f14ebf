package app.splash

import app.auth.RegionPreferencesUpdater
import app.di.AppDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SplashViewModel.updateConnectionState() {
    // Observers see GiftboxPlan while the check below is still running.
    mutableState.value = GiftboxPlan
    val dependencies = checkRestrictedCountryUseCase.dependencies as AppDependencies
    // The check runs off the main thread; its result picks the plan state
    val isEnabled = withContext(Dispatchers.IO) { RegionPreferencesUpdater(dependencies).update() }
    val state: PlanState = if (isEnabled) {
        EnabledPlan
    } else {
        DisabledPlan
    }
    // Stored on the companion before publishing, so later readers find the final result.
    SplashViewModel.mutableConfig = state
    mutableState.value = state
}
