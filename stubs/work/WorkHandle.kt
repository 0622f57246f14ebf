// Stand-in for a library's handle on a running piece of work under a renamed name (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt): ends the work.
package work

fun interface WorkHandle {
    fun finish()
}
