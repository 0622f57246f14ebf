// Stand-in for kotlin-reflect's JavaAnnotationMapper names under the app package the code names (library internals,
// called members only; written from the callers in app/metadata/DispatchLambda.kt): the parameter a mapped target annotation's values go to.
package app.metadata

import names.Identifier

object AnnotationMembers {
    @JvmField
    val ARGUMENT_NAME: Identifier = Identifier("allowedTargets")
}
