// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): provides an instance on each get.
package lifecycle

interface Lifecycle {
    fun get(): Any
}
