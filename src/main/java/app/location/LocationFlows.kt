/*
 * Bridges a callback-style load job to a flow. The job gets the callbackFlow's producer scope and
 * sends results into it, and collectFlow keeps only the successes.
 */
package app.location

import app.auth.LocationLoadJob
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LocationModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The load job as a flow: loading, then one success holding the location; it stays open until cancelled. */
fun flow(job: LocationLoadJob): Flow<Result<*>> = callbackFlow<Result<*>> { job.run(this) }

/** Collects the flow and hands each loaded location to block, in order; loading states are skipped. */
suspend fun LocationUseCase.collectFlow(flow: Flow<Result<*>>, block: suspend (LocationModel) -> Unit) {
    // collect suspends while the flow is open, so collectFlow returns only when cancelled. Any
    // result that is not a Success is dropped, and Success data that is not a LocationModel throws
    // ClassCastException.
    flow.collect { result ->
        if (result is Result.Success<*>) block(result.data as LocationModel)
    }
}

/** Emits a converted location to the screen, as getLocationDetails does. */
suspend fun LocationUseCase.update(response: LocationResponse) = emit(response)
