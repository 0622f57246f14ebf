package arraymap

internal class ArrayMapImpl<T : Any> : ArrayMap<T>() {
  internal var values = arrayOfNulls<Any>(2)

  override var size: Int = 0
    private set

  override operator fun set(index: Int, value: T) {
    while (values.size <= index) {
      // Doubling: a set at index 2 on the initial array grows it to 4 slots.
      values = values.copyOf(values.size * 2)
    }
    if (values[index] == null) {
      // incrementing size only if we are not overriding a previously existing value
      size++
    }
    values[index] = value
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun get(index: Int): T? = values.getOrNull(index) as T?

  override fun iterator(): Iterator<T> = ArrayMapIterator(this)
}
