/*
 * A provider adapter: index is only stored, and every get goes to the wrapped provider.
 */
package app.adapter

/** A component's provider of the binding numbered index, asking the given provider for it (DelegatingHolder kind 24). */
class IndexedProvider(val provider: javax.inject.Provider<*>, val index: Int) : javax.inject.Provider<Any> {
    /**
     * The !! turns a null from the wrapped provider into a NullPointerException.
     */
    override fun get(): Any = provider.get()!!
}
