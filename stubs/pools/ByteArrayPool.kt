// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the array pool an encoder borrows its copy buffer from (hands on to Glide's ArrayPool).
package pools

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

class ByteArrayPool(private val pool: ArrayPool) {
    fun <T> get(arrayClass: Class<T>, size: Int): T = pool.get(size, arrayClass)

    fun <T> put(array: T) {
        pool.put(array)
    }
}
