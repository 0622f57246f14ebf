/*
 * Flow whose kind decides how collect works. It may forward the source flow through an
 * OperatorCollector variant, emit the source itself as a single value, stop the source early
 * through an owner-marked abort, or run a suspend block against a SafeCollector. The file-level
 * suppression lets it use the kotlinx.coroutines internals AbortFlowException and SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.splash

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowCollectWrapper(val source: Any, val kind: Int) : Flow<Any?> {

    /**
     * Wraps a builder block as kind 5, which runs it against a SafeCollector in the manner of the
     * library's flow { } builder.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<*>).collect(OperatorCollector(collector, 0))
            1 -> (source as FlowCollectWrapper).collect(OperatorCollector(collector, 1))
            2 -> collector.emit(source)
            3 -> {
                // A fresh object per collection marks aborts raised by this collector, so an abort
                // coming from some other collector is rethrown instead of ending this one.
                val marker = Any()
                val ref = kotlin.jvm.internal.Ref.IntRef()
                try {
                    (source as Flow<Any?>).collect(
                        Wb.g_2(ref, collector, marker, 2)
                    )
                } catch (thrown: AbortFlowException) {
                    // Only swallow the abort raised by this collector
                    if (thrown.owner !== marker) throw thrown
                }
            }
            4 -> (source as StateFlow<*>).collect(OperatorCollector(collector, 2))
            5 -> {
                val flowCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(flowCollector)
                } finally {
                    // releaseIntercepted runs even when the block throws, so the SafeCollector's
                    // state is released on both paths.
                    flowCollector.releaseIntercepted()
                }
            }
            else -> (source as Flow<*>).collect(OperatorCollector(collector, 3))
        }
    }
}
