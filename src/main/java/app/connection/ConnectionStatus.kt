package app.connection

/**
 * The splash screen's remote config state (SplashViewModel.remoteConfigState: ConfigPending,
 * LoadingState, LoadedState or ErrorState) under the names the splash collectors read it by.
 */
typealias ConnectionStatus = Any

/** The remote config fetch succeeded. */
typealias Connected = state.LoadedState

/** The remote config fetch failed (its message). */
typealias ConnectionFailed = state.ErrorState
