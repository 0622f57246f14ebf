/*
 * Waits 4 s, then emits TimeoutState on the view model's events, but only if its timeout job still
 * exists and is active; that job is cancelled first.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope

class DelayedEmitter(val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(4000)
        val timer = viewModel.timeoutJob
        if (timer != null && timer.isActive) {
            viewModel.timeoutJob?.cancel()
            viewModel.events.emit(TimeoutState)
        }
    }
}
