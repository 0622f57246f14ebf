// Stand-in for OkHttp's Headers: names and values in order, read by index.
package http

class HeaderList(private val namesAndValues: List<String>) {
    fun size(): Int = namesAndValues.size / 2

    fun name(index: Int): String = namesAndValues[index * 2]

    fun value(index: Int): String = namesAndValues[index * 2 + 1]
}
