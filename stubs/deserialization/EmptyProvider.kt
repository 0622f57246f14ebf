// Stand-in for kotlin-reflect's empty provider (the package part provider and Java module resolver slots) under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package deserialization

interface EmptyProvider
