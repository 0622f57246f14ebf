// Stand-in for kotlin-reflect's utils.compact under a renamed package (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt): a
// list in its smallest form.
package util

object CollectionHelpers {
    @JvmStatic
    fun <T> compact(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.also { it.trimToSize() }
    }
}
