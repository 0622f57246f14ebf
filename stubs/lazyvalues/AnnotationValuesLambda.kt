// Stand-in for kotlin-reflect's lazy hash code of an annotation instance built from its values
// (the merged lambda class's kind is kept but not needed).
package lazyvalues

class AnnotationValuesLambda(private val values: Map<String, Any?>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = values.entries.sumOf { (name, value) ->
        val valueHash = when (value) {
            is BooleanArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is Array<*> -> value.contentHashCode()
            else -> value.hashCode()
        }
        127 * name.hashCode() xor valueHash
    }
}
