// Kotlin stdlib's CharSequence.trim() and isBlank() under the relocated name the feedback actions and the language list call them by.
package strings

object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** The part of text after the last delimiter, or missing when there is none (substringAfterLast; app/adapter/DelegatingHolder.kt). */
    @JvmStatic
    fun afterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
