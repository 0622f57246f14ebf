// Stand-in for kotlin-reflect's ResolutionScope.getContributedDescriptors with its defaults under a renamed package
// (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt): every descriptor scope contributes.
package lookup

import scopes.ClassResolver
import scopes.KindFilter
import scopes.NameFilters

object ScopeQueries {
    @JvmStatic
    fun contributedDescriptors(scope: ClassResolver): Collection<*> =
        scope.getContributed(KindFilter.DEFAULT, NameFilters.ALLOW_REGARDLESS_DEFAULTS)
}
