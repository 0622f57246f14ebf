// Stand-in for kotlin-reflect's JavaAnnotationTargetMapper under the app package the code names (library internals,
// called members only; written from the callers in app/metadata/DispatchLambda.kt): the enum entries named by a Java target annotation's arguments, as one constant holding
// their names in order; other arguments are skipped.
package app.metadata

import constants.ConstValue
import javamodel.AnnotationArgument
import javamodel.EnumArgument

object ArgumentMapper {
    /**
     * kotlin-reflect maps names (METHOD to FUNCTION); this keeps Java's.
     */
    @JvmStatic
    fun mapArguments(arguments: List<AnnotationArgument>): ConstValue? =
        ConstValue(arguments.filterIsInstance<EnumArgument>().mapNotNull { it.entryName })
}
