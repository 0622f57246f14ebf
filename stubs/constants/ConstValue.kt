// Stand-in for kotlin-reflect's resolve.constants.ConstantValue under a renamed package (library internals, called
// members only; written from the callers in app/metadata/DispatchLambda.kt and LazyAnnotationDescriptor.kt): a compile-time constant holding its value.
package constants

open class ConstValue(open val value: Any?) {
    override fun equals(other: Any?): Boolean = other is ConstValue && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
