/*
 * Collects entries in insertion order. The initial capacity, expectedSize*4/3+1, fits that many
 * entries under the 0.75 load factor without a rehash (12 gives 17). build returns a copy, so
 * later puts never reach a built map.
 */
package collect

import java.util.Collections

/** Builds a map with a known number of entries. */
class KeyMapBuilder(expectedSize: Int) {
    private val map = LinkedHashMap<String, Any?>(expectedSize * 4 / 3 + 1)

    fun put(key: String, value: Any?): KeyMapBuilder {
        map[key] = value
        return this
    }

    /** The map built; unmodifiable when asked. */
    fun build(unmodifiable: Boolean): Map<String, Any?> =
        if (unmodifiable) Collections.unmodifiableMap(LinkedHashMap(map)) else LinkedHashMap(map)
}
