// Stand-ins for a disk LRU cache on java.io files and its entry, under relocated names: the members
// app.storage.CacheEditor (kind 5) calls. No cache logic: nothing is journaled or moved.
package filecache

import java.io.File

class FileCache(val directory: File, val valueCount: Int) {
    val entries = mutableListOf<FileEntry>()

    companion object {
        /** Ends the entry's edit: the editor is detached from the entry. */
        fun completeEdit(cache: FileCache, editor: Any, success: Boolean) {
            // success is ignored; the library keeps dirty files on success and deletes them
            // otherwise.
            synchronized(cache) {
                cache.entries.forEach { if (it.currentEditor === editor) it.currentEditor = null }
            }
        }
    }
}

class FileEntry(val dirtyFiles: List<File>) {
    var readable: Boolean = false
    var currentEditor: Any? = null
}
