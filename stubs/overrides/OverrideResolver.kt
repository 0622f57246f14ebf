// Stand-in for kotlin-reflect's OverridingUtil under a renamed package (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt).
// The stand-in members carry no signatures, so a declared function of the same name overrides every inherited member
// of that name; inherited members that none overrides are handed on as fake overrides.
package overrides

import descriptors.CallableMember
import descriptors.FunctionMember
import names.Identifier
import scopes.DeclaredMembersScope
import scopes.OverrideCollector

class OverrideResolver {
    fun generateOverrides(
        name: Identifier,
        fromSupertypes: Collection<CallableMember>,
        fromCurrent: Collection<FunctionMember>,
        current: DeclaredMembersScope.OwnerClass,
        strategy: OverrideCollector,
    ) {
        // This stub ignores the current class and makes no conflict or visibility check, unlike
        // kotlin-reflect's OverridingUtil.
        if (fromCurrent.any { it.name == name }) return
        fromSupertypes.forEach { strategy.addFakeOverride(it) }
    }

    companion object {
        @JvmField
        val DEFAULT = OverrideResolver()
    }
}
