// Stand-in for kotlin-reflect's Name under a renamed name (library internals, called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt): of(text)
// makes an identifier.
package names

data class Identifier(val text: String) {
    override fun toString(): String = text

    companion object {
        @JvmStatic
        fun of(text: String): Identifier = Identifier(text)
    }
}
