/*
 * Scores one location while holding the repository's ipRange lock.
 */
package app.auth

import app.server.ServerModel

class CachedLocationLoader(
    private val repository: ServerListManager,
    private val location: ServerModel
) {
    suspend fun load(): ServerModel {
        val guard = repository.ipRange
        guard.lock()
        try {
            return repository.computeServerScore(location)
        } finally {
            // Released in finally, so a throwing score call still unlocks.
            guard.unlock()
        }
    }
}
