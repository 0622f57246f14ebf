// Stand-in for kotlin-reflect's lazy toString of an annotation instance built from its values
// (the merged lambda class's kind is kept but not needed).
package lazyvalues

class AnnotationClassLambda(
    private val kind: Int,
    private val annotationClass: Class<*>,
    private val values: Map<String, Any?>,
) : () -> String {
    override fun invoke(): String = buildString {
        append('@')
        append(annotationClass.canonicalName)
        values.entries.joinTo(this, separator = ", ", prefix = "(", postfix = ")") { (name, value) ->
            val text = when (value) {
                is BooleanArray -> value.contentToString()
                is CharArray -> value.contentToString()
                is ByteArray -> value.contentToString()
                is ShortArray -> value.contentToString()
                is IntArray -> value.contentToString()
                is FloatArray -> value.contentToString()
                is LongArray -> value.contentToString()
                is DoubleArray -> value.contentToString()
                is Array<*> -> value.contentToString()
                else -> value.toString()
            }
            "$name=$text"
        }
    }
}
