/*
 * Gives each file name one process-wide ReentrantLock, created on first request, plus an optional
 * FileStore for that name.
 */
package app.filelock

import app.work.remote.FileStore
import app.ads4.AdLoadListener

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(filename: String, needStore: Boolean) {

    /**
     * The map is read and filled while synchronized on guard, so instances with the same name
     * share one lock.
     */
    @JvmField
    val lock: ReentrantLock = synchronized (guard) { locksByName.getOrPut(filename, ::ReentrantLock) }
    @JvmField
    val withStore: FileStore? = if(needStore) FileStore(filename) else null

    companion object {
        @JvmField
        val guard = AdLoadListener(2)
        @JvmField
        val locksByName = LinkedHashMap<String, ReentrantLock>()
    }
}
