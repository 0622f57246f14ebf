// Stand-in for kotlin-reflect's type refinement under renamed names (library internals, called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt): the
// refiner, a class's supertypes to refine, and the type checker.
package refinement

import typemarkers.TypeMarker

interface TypeRefiner {
    fun refineType(type: TypeMarker): Any?
}

class RefinedSupertypes(val supertypes: Any?)

interface TypeChecker
