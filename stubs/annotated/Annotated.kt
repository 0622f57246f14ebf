// Stand-in for kotlin-reflect's Annotated under a renamed package (library internals, called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package annotated

import annotations.Annotations

interface Annotated {
    val annotations: Annotations
}
