/*
 * Returns a fresh KeyMapBuilder sized for size entries.
 */
package collect

object KeyMaps {
    @JvmStatic
    fun withExpectedSize(size: Int): KeyMapBuilder = KeyMapBuilder(size)
}
