package serverlist

import U1.E_2
import database.InvalidationTracker
import app.adapter.AtomicCounterHolder

class ServerListStore(
    database: E_2
) {
    val database: E_2 = database
    /**
     * Created with a fixed size of 8.
     */
    val statementCache: AtomicCounterHolder = AtomicCounterHolder(8)
    /**
     * Tracks changes for this store across 4 entries.
     */
    val invalidationTracker: InvalidationTracker = InvalidationTracker(this, 4)
}
