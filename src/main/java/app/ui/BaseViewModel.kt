/*
 * Screens collect state and uiState: emit and emitResult feed state, and uiState has no replay.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the app's view models: what a view model emits (states, results) goes into one flow
 * that its screen renders, and failures into uiState.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Every state or result emitted; the last one is replayed to a screen that starts collecting
     * later only when no screen was collecting as it went out (one that did has it).
     */
    val state = MutableSharedFlow<Any?>(replay = 1)

    /** Failures for the screen to show. */
    val uiState = MutableSharedFlow<UiState>(extraBufferCapacity = 1)

    suspend fun emit(value: Any?) {
        // Whether a screen collects is read before the value goes out: that screen may leave on it
        val collecting = state.subscriptionCount.value > 0
        state.emit(value)
        // Example: with no collector, a value stays in the one-slot replay cache for the next
        // screen. With a screen collecting, the cache is cleared, so a screen that starts
        // collecting later does not receive the value again.
        if (collecting) state.resetReplayCache()
    }

    /** A result (for example of the integrity check) goes out like any other state. */
    suspend fun emitResult(result: Any?) {
        emit(result)
    }
}
