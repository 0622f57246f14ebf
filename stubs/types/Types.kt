// Stand-in for kotlin-reflect's type pieces under renamed names (library internals, called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt): a
// lazily computed type, a type that can be refined, a substitutor, a type's argument and the type it belongs to.
package types

import projections.VarianceKind
import refinement.TypeRefiner

class DeferredType(val computation: Any?)

interface RefinableType {
    fun refine(refiner: TypeRefiner): Any?
}

/** Substitutes the arguments of a type alias's expanded type. */
class Substitutor private constructor(val type: Any?) {
    companion object {
        @JvmStatic
        fun create(type: Any?): Substitutor = Substitutor(type)
    }
}

interface KotlinTypeRef {
    fun arguments(): List<TypeArgument>
}

/** A type projection (also read as its projected type by app/metadata/DispatchLambda.kt). */
interface TypeArgument {
    val type: BannerSession

    fun isStar(): Boolean

    fun type(): KotlinTypeRef

    fun variance(): VarianceKind
}
