// Stand-in for kotlin-reflect's load.java.JvmAnnotationNames under R8 field names: each field hands on to the served class's name.
package annotations

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames as Served
import kotlin.reflect.jvm.internal.impl.name.FqName

object JvmAnnotationNames {
    @JvmField val a: FqName = Served.METADATA_FQ_NAME
    @JvmField val h: FqName = Served.JETBRAINS_NOT_NULL_ANNOTATION
    @JvmField val i: FqName = Served.JETBRAINS_NULLABLE_ANNOTATION
    @JvmField val c: FqName = Served.TARGET_ANNOTATION
    @JvmField val d: FqName = Served.RETENTION_ANNOTATION
    @JvmField val f: FqName = Served.DOCUMENTED_ANNOTATION
    @JvmField val REPEATABLE_ANNOTATION: FqName = Served.REPEATABLE_ANNOTATION
}
