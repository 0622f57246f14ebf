// Stand-in for kotlin-reflect's LazyJavaResolverContext under a renamed name (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): components, the
// type parameter resolver, and the lazily computed default qualifiers (defaultQualifiers is qualifiersDelegate).
package javacontext

class ResolverContext(val components: Any, val typeParameterResolver: Any?, val qualifiersDelegate: Any?) {
    /**
     * Hands back the delegate object itself, where the library's context reads the lazily computed
     * qualifiers out of its delegate.
     */
    val defaultQualifiers: Any? get() = qualifiersDelegate
}
