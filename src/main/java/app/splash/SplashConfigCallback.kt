/*
 * Sets the view model's remote config state from a fetch result; kind is stored, but the outcome
 * never depends on it.
 */
package app.splash

import state.ErrorState
import state.LoadedState

/**
 * Hears the end of the splash remote config fetch (kind 0 is the only one built) and publishes it as
 * the view model's remote config state: loaded, or the error with its message.
 */
class SplashConfigCallback(val viewModel: SplashViewModel, val kind: Int) : FetchCallback {
    override fun invoke(success: Boolean, message: String) {
        // A failure's message is carried in ErrorState.
        viewModel.remoteConfigState.value = if (success) LoadedState else ErrorState(message)
    }
}
