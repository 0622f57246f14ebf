// Stand-in for kotlin-reflect's JavaAnnotationDescriptor under the app package the code names (library internals,
// called members only; written from the callers in app/metadata/LazyAnnotationDescriptor.kt and DispatchLambda.kt): a
// Java annotation seen as a Kotlin one, its first argument, and its argument values (none unless a subclass maps them).
package app.metadata

import constants.ConstValue
import context.ResolverContext
import javamodel.AnnotationArgument
import javamodel.AnnotationModel
import names.Identifier

open class BaseAnnotationDescriptor(
    @JvmField val c: ResolverContext,
    annotation: AnnotationModel?,
    @JvmField val annotationName: String,
) {
    val firstArgument: AnnotationArgument? = annotation?.arguments?.firstOrNull()

    open val allValueArguments: Map<Identifier, ConstValue>
        get() = emptyMap()
}
