/*
 * Suspends until the flow completes and dispatches each result to its callback as it arrives, so a
 * flow that never ends keeps the caller suspended until its scope is cancelled.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.flow.Flow

/**
 * Collects a load's states for a server list page: Success hands its data to onSuccess, Error its
 * message (and the result itself) to onError; Loading needs no step here.
 */
suspend fun <T> Flow<OperationResult<T>>.collectApiState(
    onSuccess: (T) -> Unit,
    onError: (String, OperationResult.Error<T>) -> Unit,
) {
    // Callbacks run in the collecting coroutine, so a slow onSuccess delays the handling of the
    // next result.
    collect { result ->
        when (result) {
            is OperationResult.Success -> onSuccess(result.data)
            is OperationResult.Error -> onError(result.message, result)
            is OperationResult.Loading -> {}
        }
    }
}
