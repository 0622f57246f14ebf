// Stand-in for kotlin-stdlib's coroutine intrinsics under the name the code calls statically;
// hands on to the real createCoroutineUnintercepted.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object CoroutineSingletons {
    @JvmStatic
    fun <R, T> createUnintercepted(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)
}
