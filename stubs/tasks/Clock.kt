// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the task runner an HTTP client's connection pool schedules its cleanup on; shared is the one the client uses.
package tasks

class Clock private constructor() {
    companion object {
        @JvmField
        val shared = Clock()
    }
}
