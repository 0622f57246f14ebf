// Stand-in for kotlin-reflect's scopes.listOfNonEmptyScopes under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt): the scopes to chain. The stand-in scopes carry no empty marker, so each given scope is kept, in order.
package scopeutil

import scopes.ClassResolver

object ScopeLists {
    @JvmStatic
    fun nonEmptyScopes(scopes: Iterable<ClassResolver>): List<ClassResolver> = scopes.toCollection(ArrayList())
}
