/*
 * A failure callback whose behaviour is chosen by kind; only kind 9 acts, and every other kind
 * ignores the exception.
 */
package tasks

import app.storage.CacheEditor
import java.io.IOException

/**
 * A cache sink's failure callback; kind picks the cache. Kind 9 (the HTTP cache's editors, from
 * CacheEditor.newSink): a write failure detaches the editor under the cache's lock, as
 * CacheEditor.abortUnlessChanged does.
 */
class CacheTask(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val target: Any?
) : (IOException) -> Unit {
    override fun invoke(e: IOException) {
        when (kind) {
            // target must be a CacheEditor, and owner is the lock the abort runs under.
            9 -> synchronized(owner) { (target as CacheEditor).abortUnlessChanged() }
        }
    }
}
