/*
 * Starts a collection tied to the lifecycle. The outer coroutine lives as long as owner's scope,
 * and repeatOnLifecycle restarts the inner collect each time owner reaches state.
 */
package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow in owner's scope while owner is at least in state; collection stops below it
 * and starts again when owner comes back.
 */
fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, state: Lifecycle.State, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            // Each restart calls collect again, so a cold flow starts over from its beginning.
            collect { action(it) }
        }
    }
}
