// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the shared pool of byte arrays readers borrow their buffers from.
package streams

import java.util.ArrayDeque

object PoolRegistry {
    @JvmField
    val bytes = BytePool()

    class BytePool {
        private val arrays = ArrayDeque<ByteArray>()

        /** A pooled array of at least size bytes, or a new one. */
        @Synchronized
        fun take(size: Int): ByteArray {
            val iterator = arrays.iterator()
            while (iterator.hasNext()) {
                val array = iterator.next()
                if (array.size >= size) {
                    iterator.remove()
                    return array
                }
            }
            return ByteArray(size)
        }

        @Synchronized
        fun release(array: ByteArray) {
            if (arrays.size < MAX_POOLED) arrays.addLast(array)
        }

        private companion object {
            const val MAX_POOLED = 4
        }
    }
}
