// Kotlin stdlib's CharSequence.trim() under the relocated name the feedback actions call it by.
package strings

object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
