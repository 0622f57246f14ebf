// Stand-in for a kotlinx.coroutines flow-internal collector the build relocated as Wb.g_2 (used by
// FlowCollectWrapper kind 3): it passes values downstream, counting them in count, and once limit
// values went through it ends the collection with an AbortFlowException owned by owner.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Wb

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class g_2(
    private val count: Ref.IntRef,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any,
    private val limit: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
        count.element++
        if (count.element >= limit) throw AbortFlowException(owner)
    }
}
