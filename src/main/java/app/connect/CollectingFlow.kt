package app.connect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The servers screen's state source as a flow block (for FlowCollectWrapper): emits Loading and
 * refreshes when due, then relays the server list state (RefreshUsageCoroutine). The second
 * argument is the compiled lambda's continuation slot, null when the block is created.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CollectingFlow(viewModel: ConnectViewModel, continuation: Continuation<*>?): suspend FlowCollector<Any?>.() -> Unit =
    { RefreshUsageCoroutine(viewModel).run(this) }
