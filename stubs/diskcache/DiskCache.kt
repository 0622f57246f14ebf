// Stand-ins for an image library's disk LRU cache, its entry and its fault-hiding sink under relocated names: the
// members app.storage.CacheEditor (kind 2) calls. No cache logic: nothing is journaled or moved.
package diskcache

import okio.FileSystem
import okio.ForwardingSink
import okio.Buffer
import okio.Path
import okio.Sink
import java.io.IOException

class DiskCache(val fileSystem: FileSystem) {
    companion object {
        /** Ends the entry's edit: the editor is detached from the entry. */
        fun completeEdit(cache: DiskCache, editor: Any, success: Boolean) {
            // success is ignored here; the library's completeEdit keeps the dirty files as clean
            // ones on success and deletes them otherwise.
            synchronized(cache) {
                cache.entries.forEach { if (it.currentEditor === editor) it.currentEditor = null }
            }
        }
    }

    val entries = mutableListOf<Entry>()
}

class Entry(val dirtyFiles: List<Path>) {
    var currentEditor: Any? = null
}

/** Passes writes on to the delegate; the first IOException goes to onException and later writes are dropped. */
class GuardedSink(delegate: Sink, private val onException: (IOException) -> Unit) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasErrors) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }
}
