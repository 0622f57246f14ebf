package app.ads5

import kotlinx.coroutines.CoroutineScope

/** Loads all entries from the repository and always invokes the callback afterwards. */
class CleanupCollector(
    private val repository: Repository,
    private val callback: ResponseCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The loaded result is discarded; only the load itself matters here.
            loadAll(repository) as Set<Any>
        } finally {
            // Runs even when loadAll throws, and the exception still propagates afterwards.
            callback.invoke()
        }
    }
}
