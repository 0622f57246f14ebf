/*
 * Joins two nullable values as text, and a null prefix also becomes "null".
 */
package format

/** String helpers of the server rows: concat joins a label and a value, a null value as "null". */
object MathUtils {
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value
}
