/*
 * Small string helpers for row labels and messages.
 */
package ads.util

/** Count labels of the server rows: wrapCount(3, "(", ")") is "(3)". */
object StringBuilders {
    /**
     * Plain concatenation: a negative count keeps its minus sign, so -1 gives "(-1)".
     */
    @JvmStatic
    fun wrapCount(count: Int, prefix: String, suffix: String): String = prefix + count + suffix

    /** A builder holding the parts one after another (settings SwitchedLambda 6 starts its error message with it). */
    @JvmStatic
    fun concat(vararg parts: Any?): StringBuilder {
        // Each part goes through StringBuilder.append(Object), so a null part appears as the text
        // null.
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
