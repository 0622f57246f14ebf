package app.usecase

import app.di.AppDependencies

/** The splash screen's country check; it runs with the app's dependencies (see SplashViewModel.updateConnectionState). */
class CheckRestrictedCountryUseCase(val dependencies: AppDependencies)
