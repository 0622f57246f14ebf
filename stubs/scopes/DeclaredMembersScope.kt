// Stand-in for kotlin-reflect's GivenFunctionsMemberScope under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt): a class's scope of declared functions, with the class and its supertypes' member scopes.
package scopes

import descriptors.FunctionMember

abstract class DeclaredMembersScope(@JvmField val containingClass: OwnerClass) {
    abstract fun declaredFunctions(): List<FunctionMember>

    interface OwnerClass {
        val typeConstructor: OwnerTypeConstructor
    }

    interface OwnerTypeConstructor {
        val supertypes: Collection<Supertype>
    }

    interface Supertype {
        val memberScope: ClassResolver
    }
}
