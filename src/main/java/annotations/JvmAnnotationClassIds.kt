/*
 * Holds ClassId values for annotation names, each built with ClassId.topLevel from a fully
 * qualified name.
 */
package annotations

import annotations.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

internal object JvmAnnotationClassIds {
  /**
   * The LinkedHashSet keeps listing order and drops any duplicate ids.
   */
  val jvmAnnotationNames: LinkedHashSet<ClassId> = listOf(
    JvmAnnotationNames.a,
    JvmAnnotationNames.h,
    JvmAnnotationNames.i,
    JvmAnnotationNames.c,
    JvmAnnotationNames.d,
    JvmAnnotationNames.f
  ).mapTo(LinkedHashSet(), ClassId::topLevel)

  val repeatableAnnotation: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
