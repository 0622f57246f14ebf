// Stand-in for kotlin-reflect's ResolutionScope (descriptors contributed to a scope).
package scopes

interface ClassResolver {
    fun getContributed(kindFilter: KindFilter?, nameFilter: (Any?) -> Boolean): Collection<*>
}
