// Stand-in for kotlin-reflect's serialization.deserialization.ErrorReporter under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package errors

interface ErrorReporter
