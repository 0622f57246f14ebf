/*
 * Exposes the COROUTINE_SUSPENDED constant of the internal CoroutineState enum publicly.
 */
package app.coroutine

fun getCoroutineSuspended(): Any {
    return CoroutineState.COROUTINE_SUSPENDED
}
