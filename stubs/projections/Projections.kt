// Stand-in for kotlin-reflect's KTypeProjection and KVariance under renamed names (library internals, called members
// only; written from the callers in app/settings/lambda/SwitchedLambda.kt): a projection is a variance and a type; the star projection has neither.
package projections

import reflection.ReflectedType

enum class VarianceKind { INVARIANT, IN, OUT }

data class TypeProjectionValue(val variance: VarianceKind?, val type: ReflectedType?) {
    companion object {
        @JvmField
        val STAR: TypeProjectionValue = TypeProjectionValue(null, null)
    }
}
