// Stand-ins for an HTTP client's disk LRU cache and its entry, under relocated names: the members
// app.storage.CacheEditor (kind 6) calls. No cache logic: nothing is journaled or moved.
package httpcache

import java.io.File

class HttpCache {
    var closed: Boolean = false
    val entries = mutableListOf<CacheEntry>()

    /** Ends the entry's edit: the editor is detached from its entry. */
    fun completeEdit(editor: Any, success: Boolean) {
        synchronized(this) {
            entries.forEach { if (it.currentEditor === editor) it.currentEditor = null }
        }
    }
}

class CacheEntry(val dirtyFiles: List<File>) {
    var readable: Boolean = false
    var zombie: Boolean = false
    var currentEditor: Any? = null
}
