// Stand-in for kotlin-reflect's TypeConstructor under renamed names (obfuscated library internals): only the member the project's code calls.
package types

import descriptors.ClassifierDescriptor

interface ClassifierSource {
    /** The declared classifier, or null (kotlin-reflect: getDeclarationDescriptor()). */
    fun classifier(): ClassifierDescriptor?
}
