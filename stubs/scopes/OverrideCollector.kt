// Stand-in for kotlin-reflect's NonReportingOverrideStrategy of GivenFunctionsMemberScope under a renamed package
// (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt): collects the fake overrides made for scope's class, keeping functions.
package scopes

import descriptors.CallableMember
import descriptors.FunctionMember

class OverrideCollector(private val members: ArrayList<FunctionMember>, @JvmField val scope: DeclaredMembersScope) {
    fun addFakeOverride(member: CallableMember) {
        if (member is FunctionMember) members.add(member)
    }
}
