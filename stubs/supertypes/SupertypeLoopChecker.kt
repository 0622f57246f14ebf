// Stand-in for kotlin-reflect's descriptors.SupertypeLoopChecker under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package supertypes

interface SupertypeLoopChecker
