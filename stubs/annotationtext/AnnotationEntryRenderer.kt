// Stand-in for kotlin-reflect's renderer of one annotation argument (library internals, called members only; written
// from the callers in app/settings/lambda/SwitchedLambda.kt): "name=value", array values in brackets.
package annotationtext

class AnnotationEntryRenderer private constructor() : (Map.Entry<*, *>) -> CharSequence {
    companion object {
        @JvmField
        val INSTANCE: AnnotationEntryRenderer = AnnotationEntryRenderer()
    }

    override fun invoke(entry: Map.Entry<*, *>): CharSequence {
        val value = entry.value
        val text = when (value) {
            is Array<*> -> value.contentToString()
            is IntArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is BooleanArray -> value.contentToString()
            else -> value.toString()
        }
        return "${entry.key}=$text"
    }
}
