// Stand-in for kotlin-reflect's builtins.ReflectionTypes under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package reflection

interface ReflectionTypes
