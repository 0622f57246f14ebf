/*
 * Three internal markers; getCoroutineSuspended hands out COROUTINE_SUSPENDED.
 */
package app.coroutine

internal enum class CoroutineState {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED
}
