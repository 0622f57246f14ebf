package ads.util

/** Count labels of the server rows: wrapCount(3, "(", ")") is "(3)". */
object StringBuilders {
    @JvmStatic
    fun wrapCount(count: Int, prefix: String, suffix: String): String = prefix + count + suffix
}
