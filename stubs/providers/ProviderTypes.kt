// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the additional class parts provider and platform declaration filter, with the empty ones.
package providers

interface AnnotationProvider

interface ConstantProvider

object EmptyProvider {
    @JvmField
    val annotations: AnnotationProvider = object : AnnotationProvider {}

    @JvmField
    val constants: ConstantProvider = object : ConstantProvider {}
}
