// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt and alrirex/ResolverComponents.kt): the type checker deserialization uses.
package typechecker

interface KotlinTypeChecker
