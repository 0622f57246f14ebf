package app.splash

import Wb.o
import kotlinx.coroutines.CoroutineScope

class StateEmitter(val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Cancels collectJob before emitting, and emits FallbackState in place of InitialState so
     * subscribers never receive the initial placeholder.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.readyFlow.o()
        val job = viewModel.collectJob
        job?.cancel()
        val current = viewModel.mutableState.value
        val payload = if (current is InitialState) FallbackState else current
        viewModel.events.emit(payload)
    }
}
