// Stand-in for kotlin-reflect's incremental.components.LookupTracker under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package lookup

interface LookupTracker
