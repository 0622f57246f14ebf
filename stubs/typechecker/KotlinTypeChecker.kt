// Stand-in for kotlin-reflect's types.checker.NewKotlinTypeChecker under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package typechecker

interface KotlinTypeChecker
