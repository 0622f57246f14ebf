// Stand-in for kotlin-reflect's KotlinType under renamed names (obfuscated library internals): only the member the project's code calls.
package types

interface BannerSession {
    /** The type's constructor (kotlin-reflect: getConstructor()). */
    fun declarations(): ClassifierSource
}
