// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): an annotation argument visitor, the array-argument visitor it may hand out, and the flexible type handler.
package visitor

import metadata.Metadata
import names.ClassId
import names.Name

interface SecondaryCallback {
    fun visit(name: Name?, value: Any?)

    fun visitClassLiteral(name: Name?, value: Metadata)

    fun visitEnum(nameToInit: Name?, enumClassId: ClassId, enumEntryName: Name)

    fun visitAnnotation(annotationClassId: ClassId, source: Name): SecondaryCallback?

    fun visitArray(name: Name): ProviderResult?

    fun visitEnd()
}

interface ProviderResult

class FlexibleTypeHandler private constructor() {
    companion object {
        @JvmField
        val instance = FlexibleTypeHandler()
    }
}
