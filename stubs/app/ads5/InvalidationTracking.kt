// Stand-in for Room's trigger-based invalidation tracker internals (androidx.room runtime, internal/private API under a
// renamed package): only the members the project's code calls. The tracker keeps which table ids are observed and
// which of them were invalidated since the last check.
package app.ads5

import shift.ShiftEvent

/** What a sync does to one table's trigger: nothing, start tracking it, or stop tracking it. */
enum class Step { IGNORE, LOAD, EMIT }

/** How a transaction is begun (SQLite's DEFERRED / IMMEDIATE / EXCLUSIVE). */
enum class StartMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** Told when an invalidation refresh has finished. */
fun interface ResponseCallback {
    operator fun invoke()
}

/** A database connection the tracker runs on. */
interface Session {
    /** Whether the connection is already inside a transaction. */
    suspend fun isBlocked(): Boolean

    /** Runs block in a transaction begun with mode and returns its result. */
    suspend fun launchIn(mode: StartMode, block: suspend (ShiftEvent) -> Any): Any
}

/** The tracker's state: the observed table ids and the invalidated ones not yet reported. */
class Repository {
    val tracked: MutableSet<Int> = LinkedHashSet()
    val invalidated: MutableSet<Int> = LinkedHashSet()

    /** Marks a table id as changed. */
    fun invalidate(tableId: Int) {
        synchronized(this) { invalidated.add(tableId) }
    }
}

/** The observed table ids invalidated since the last check; they are cleared as they are reported. */
suspend fun loadAll(repository: Repository): Set<Int> = synchronized(repository) {
    // Room's tracker queries its modification-log table at this step; this reads only the ids
    // passed to invalidate.
    val result = repository.invalidated.filterTo(LinkedHashSet()) { it in repository.tracked }
    repository.invalidated.clear()
    result
}

/** The same check run inside a transaction scope. */
suspend fun prefetch(repository: Repository, scope: ShiftEvent): Any = loadAll(repository)

/** Starts tracking table id index on the connection. */
suspend fun loadSingle(repository: Repository, session: Session, index: Int) {
    // session goes unused: Room creates the table's triggers through it, while this only records
    // the id.
    synchronized(repository) { repository.tracked.add(index) }
}

/** Stops tracking table id index on the connection. */
suspend fun loadPair(repository: Repository, session: Session, index: Int) {
    synchronized(repository) {
        repository.tracked.remove(index)
        repository.invalidated.remove(index)
    }
}
