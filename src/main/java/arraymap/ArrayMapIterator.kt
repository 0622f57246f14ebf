/*
 * Walks the values array of an ArrayMapImpl in index order and yields only non-null slots.
 */
package arraymap

import kotlin.collections.AbstractIterator

internal class ArrayMapIterator<T : Any>(private val map: ArrayMapImpl<T>) : AbstractIterator<T>() {
  var index = -1

  @Suppress("UNCHECKED_CAST")
  override fun computeNext() {
    // Index starts at -1, so the first call checks slot 0.
    do {
      index++
    } while (index < map.values.size && map.values[index] == null)
    if (index < map.values.size) {
      setNext(map.values[index] as T)
    } else {
      done()
    }
  }
}
