// Stand-in for kotlin-reflect's builtins.StandardNames.FqNames under a renamed package (library internals, called
// members only; written from the callers in app/metadata/LazyAnnotationDescriptor.kt): the annotation a Java target
// annotation is mapped to.
package builtins

object KnownAnnotationNames {
    /**
     * This is a String here, while kotlin-reflect's FqNames hold FqName values.
     */
    @JvmField
    val MAPPED_ANNOTATION: String = "kotlin.annotation.Target"
}
