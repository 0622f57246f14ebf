/*
 * Serves as the body of a flow, picked by kind. The kind is checked only at collection, so an
 * unknown kind fails when the flow is collected, not when it is built.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow bodies of app.flow, chosen by kind: 2 is a single-process file's update notifications, which never emit
 * (no other process writes the file).
 */
class FlowSource(val kind: Int, val target: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            // Returns at once, so the flow completes without emitting.
            2 -> Unit
            else -> throw IllegalArgumentException("FlowSource has no kind $kind")
        }
    }
}
