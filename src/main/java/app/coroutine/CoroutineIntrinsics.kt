/*
 * Starts suspend lambdas that take a receiver, either by building a continuation to resume later
 * or by running the lambda at once. startCoroutineUnintercepted returns a continuation that has
 * not run yet, and its first resume calls the lambda. startCoroutine calls the lambda immediately
 * with a wrapped completion. Both use a restricted continuation when the context is
 * EmptyCoroutineContext and a ContinuationImpl otherwise. intercepted lets callers route a
 * continuation through its context's interceptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).startCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    // Compiled suspend lambdas already extend BaseContinuationImpl, so create builds their own
    // state machine bound to receiver, in place of the hand-written wrapper below.
    if (this is BaseContinuationImpl) {
        return (this as BaseContinuationImpl).create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        return if (context === EmptyCoroutineContext)
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                // 0: not started, 1: block invoked, 2: completed
                private var label = 0

                // At label 0, the first resume rethrows any failure passed in, then runs the
                // lambda with this object as its continuation and returns its value or a
                // suspension marker. At label 1, the lambda has resumed this object, so its result
                // is handed on. Any later resume throws.
                override fun invokeSuspend(result: Result<Any?>): Any? {
                    val label = this.label
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("This coroutine had already completed")
                        }
                        this.label = 2
                        return result.getOrThrow()
                    }
                    this.label = 1
                    result.getOrThrow()
                    // On the JVM a suspend R.() -> T is a two-argument function taking the
                    // receiver and a continuation, which is what makes this cast work.
                    return (this@startCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                }
            } as Continuation<Unit>
        else
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                // 0: not started, 1: block invoked, 2: completed
                private var label = 0

                // Same three-state label machine as above, but it carries the non-empty context so
                // an interceptor in it can be found.
                override fun invokeSuspend(result: Result<Any?>): Any? {
                    val label = this.label
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("This coroutine had already completed")
                        }
                        this.label = 2
                        return result.getOrThrow()
                    }
                    this.label = 1
                    result.getOrThrow()
                    return (this@startCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                }
            } as Continuation<Unit>
    }
}

private fun <T> wrapWithInterceptor(
   block: Continuation<T>
): Continuation<T> {
   val context: CoroutineContext = block.context
   // Ends the lambda's continuation chain in a frame whose invokeSuspend only forwards the result
   // or rethrows its failure to block.
   return if (context === EmptyCoroutineContext)
       object : RestrictedContinuationImpl(block as Continuation<Any?>) {

          override fun invokeSuspend(result: Result<Any?>): Any? {
              return result.getOrThrow()
          }
       } as Continuation<T>
   else
       object : ContinuationImpl(block as Continuation<Any?>, context) {

          override fun invokeSuspend(result: Result<Any?>): Any? {
              return result.getOrThrow()
          }
       } as Continuation<T>
}

fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // Here intercepted() resolves to ContinuationImpl's member and not to this extension, so it
    // does not recurse; any other continuation is returned unchanged.
    return ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
}

fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>): Any? {
    val wrappedCompletion = wrapWithInterceptor(probeCoroutineCreated(completion))
    // Runs the lambda right away on the calling thread and returns either its value or a
    // suspension marker; if it suspended, the wrapped completion receives the result later.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrappedCompletion)
}
