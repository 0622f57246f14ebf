// Stand-in for kotlin-reflect's name.Name under a renamed package (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt and
// LazyAnnotationDescriptor.kt): a declaration name, equal by its text.
package names

data class Identifier(val text: String) {
    override fun toString(): String = text
}
