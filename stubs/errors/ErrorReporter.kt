// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt and alrirex/ResolverComponents.kt): where deserialization reports incomplete hierarchies; NONE reports nothing.
package errors

interface ErrorReporter {
    companion object {
        @JvmField
        val NONE: ErrorReporter = object : ErrorReporter {}
    }
}
