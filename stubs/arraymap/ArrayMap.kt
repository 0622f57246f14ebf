// Stand-in for kotlin-reflect's util.ArrayMap (sealed in the served jar, so it cannot be extended here): only the members the project's code calls.
package arraymap

abstract class ArrayMap<T : Any> : Iterable<T> {
    abstract val size: Int

    abstract operator fun set(index: Int, value: T)

    abstract operator fun get(index: Int): T?
}
