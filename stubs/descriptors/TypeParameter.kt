// Stand-in for kotlin-reflect's descriptors.TypeParameterDescriptor under a renamed package: only the member the project's code calls.
package descriptors

interface TypeParameter : ClassifierDescriptor {
    /** The declaration that owns the type parameter (kotlin-reflect: getContainingDeclaration()). */
    fun container(): Any?
}
