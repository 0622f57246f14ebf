package app.splash

import kotlinx.coroutines.CoroutineScope

/** The splash view model's country check (SplashIntent.CheckRestrictedCountry). */
class CountryCheckTask(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateConnectionState()
    }
}
