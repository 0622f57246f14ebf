/*
 * Forwards values to downstream from inside emit without buffering; with kind 0, false, null and
 * non-Boolean values are all dropped, since only a value equal to true passes.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector FlowCollectWrapper puts in front of downstream: kind 0 lets only a true "ready"
 * value through (the splash readyFlow), every other kind passes each value on unchanged.
 */
class OperatorCollector(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value == true) downstream.emit(value)
            else -> downstream.emit(value)
        }
    }
}
