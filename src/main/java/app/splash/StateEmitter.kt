/*
 * Waits for the first readyFlow value, cancels the collect job, and then emits the current state
 * on events, sending FallbackState instead if the state is still InitialState.
 */
package app.splash

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

class StateEmitter(val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.readyFlow.first()
        val job = viewModel.collectJob
        job?.cancel()
        val current = viewModel.mutableState.value
        val payload = if (current is InitialState) FallbackState else current
        viewModel.events.emit(payload)
    }
}
