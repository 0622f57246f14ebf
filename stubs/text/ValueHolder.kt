// Stand-ins for a to-string helper's linked value nodes (library internals under relocated names), as
// app.storage.CacheEditor (kind 0) builds and prints them.
package text

open class ValueHolder(val kind: Int) {
    var name: Any? = null
    var value: Any? = null
    var next: Any? = null
}
