// Stand-in for kotlin-reflect's TypeCheckerState: the settings a type-checking run starts from.
package checker

class TypeCheckState(
    val isErrorTypeEqualsToAnything: Boolean,
    val isStubTypeEqualsToAnything: Boolean,
    val typeSystemContext: Any,
    val kotlinTypePreparator: Any,
    val kotlinTypeRefiner: Any,
)
