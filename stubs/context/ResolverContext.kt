// Stand-in for kotlin-reflect's LazyJavaResolverContext under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt and LazyAnnotationDescriptor.kt): the components a Java declaration resolves with.
package context

import binaries.PartClass
import packages.PackageFragment
import scopes.ClassResolver
import storage.StorageManager

class ResolverContext(@JvmField val components: Components) {
    class Components(
        @JvmField val storageManager: StorageManager,
        @JvmField val partScopeResolver: PartScopeResolver,
    )

    /** Builds the member scope of one compiled part of a package fragment; null when it has none. */
    fun interface PartScopeResolver {
        fun createPartScope(fragment: PackageFragment, part: PartClass): ClassResolver?
    }
}
