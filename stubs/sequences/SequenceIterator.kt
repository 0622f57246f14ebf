// Stand-in for kotlin-stdlib's SequenceBuilderIterator (the iterator behind sequence { }): the
// block runs as a coroutine that suspends at each yield.
package sequences

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SequenceIterator : Iterator<Any?>, Continuation<Unit> {
    private var state = 0 // 0 not ready, 1 ready, 2 done
    private var nextValue: Any? = null
    var nextStep: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                1 -> return true
                2 -> return false
            }
            // With no pending step this reports no more items, where the stdlib iterator asserts
            // one is set and throws.
            val step = nextStep ?: return false
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        state = 0
        val value = nextValue
        nextValue = null
        return value
    }

    suspend fun yield(value: Any?) {
        nextValue = value
        state = 1
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        state = 2
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
