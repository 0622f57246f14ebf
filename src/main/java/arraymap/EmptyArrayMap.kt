/*
 * An ArrayMap with no entries, where size is zero, get always returns null and set always throws.
 */
package arraymap

internal class EmptyArrayMap : ArrayMap<Nothing>() {
  override val size: Int = 0

  override fun set(index: Int, value: Nothing) {
    throw IllegalStateException()
  }

  override fun get(index: Int): Nothing? {
    return null
  }

  override fun iterator(): Iterator<Nothing> {
    return EmptyIterator()
  }

  companion object {
    /**
     * One shared instance serves every empty map.
     */
    val EMPTY = EmptyArrayMap()
  }
}
