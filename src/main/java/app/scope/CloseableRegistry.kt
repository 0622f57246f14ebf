/*
 * Collects AutoCloseable objects in a set guarded by a shared lock, for closing later. The
 * volatile closed flag is read without taking the lock, so any thread calling register sees the
 * latest value before deciding whether to keep the object or close it at once.
 */
package app.scope

import sync.SyncLock
import util.LowerCaseHelper

class CloseableRegistry {

    @Volatile
    var isClosed: Boolean = false

    val lock: SyncLock = SyncLock(13)
    val closeables: LinkedHashMap<String, AutoCloseable> = linkedMapOf()
    /**
     * A LinkedHashSet keeps registration order, and registering the same object twice keeps a
     * single entry.
     */
    val pendingCloseables: LinkedHashSet<AutoCloseable?> = linkedSetOf()

    // Once closed, new closeables are closed right away instead of being kept.
    fun register(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
        } else {
            synchronized(lock) {
                pendingCloseables.add(closeable)
            }
        }
    }

    companion object {

        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                // A null argument does nothing; otherwise closing is passed to
                // LowerCaseHelper.close.
                closeable?.let { LowerCaseHelper.close(it) }
            } catch (e: Exception) {
                // Any Exception raised while closing reaches the caller wrapped in a
                // RuntimeException.
                throw RuntimeException(e)
            }
        }

    }

}
