// Stand-in for kotlin-reflect's JavaResolverCache under the app package the code names (library internals, called
// members only; written from the callers in alrirex/ResolverComponents.kt): the resolver cache, of which the default keeps nothing.
package app.metadata

interface AlriRexCache {
    companion object {
        @JvmField
        val DEFAULT: AlriRexCache = object : AlriRexCache {}
    }
}
