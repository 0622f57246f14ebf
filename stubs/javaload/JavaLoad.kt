// Stand-in for kotlin-reflect's Java nullability qualifiers pieces under renamed names (library internals, called
// members only; written from the callers in app/settings/lambda/SwitchedLambda.kt): default qualifiers, the enhancement state, the classes tracker and the qualifier resolver.
package javaload

import annotations.Annotations

class DefaultQualifiers(val byApplicabilityType: Map<Any?, Any?>)

interface EnhancementState

interface JavaClassesTracker

interface QualifierResolver {
    /** The default qualifiers in force once [annotations] are taken into account. */
    fun computeQualifiers(defaultQualifiers: DefaultQualifiers, annotations: Annotations): Any?
}
