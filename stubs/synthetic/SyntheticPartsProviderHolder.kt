// Stand-in for kotlin-reflect's SyntheticJavaPartsProvider under a renamed package (library internals, called members
// only; written from the callers in alrirex/ResolverComponents.kt): the provider of synthetic parts, of which the default supplies none.
package synthetic

interface SyntheticPartsProviderHolder {
    companion object {
        @JvmField
        val DEFAULT: SyntheticPartsProviderHolder = object : SyntheticPartsProviderHolder {}
    }
}
