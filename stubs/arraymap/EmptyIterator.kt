// Stand-in for kotlin-reflect's util.EmptyIterator (obfuscated library internals): an iterator with no elements.
package arraymap

class EmptyIterator : Iterator<Nothing> {
    override fun hasNext(): Boolean = false

    override fun next(): Nothing = throw NoSuchElementException()
}
