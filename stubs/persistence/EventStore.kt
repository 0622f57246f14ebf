// Stand-ins for the datatransport runtime's SQLite event store under the obfuscated names the
// merged callback class uses (the library keeps these members package-private): the store itself,
// its size limits, a stored event and the transaction function type. Only called members are here.
package persistence

import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import encoding.Encoding
import metrics.RewardStatus
import priority.PriorityMapper

/** A function run against the store's database inside one transaction. */
interface StoreFunction {
    fun apply(input: Any?): Any?
}

class TransportLimits(val maxStorageSizeBytes: Long, val maxBlobSizePerRow: Int) {
    companion object {
        @JvmField
        val DEFAULT = TransportLimits(10L * 1024 * 1024, 80 * 1024)
    }
}

class StoredEvent(val id: Long, val transportContext: TransportContext?, val event: Any?)

/** The time window of the metrics, ending at the given time. The stand-in store keeps no record of when
 * metrics were last cleared, so the window starts at 0. */
class ExecutorRecord(private val nowMs: Long) : StoreFunction {
    override fun apply(input: Any?): Any? = RewardStatus(0L, nowMs)
}

class TaskExecutor(
    private val db: SQLiteDatabase,
    @JvmField val limits: TransportLimits,
    @JvmField val clock: Clock,
    @JvmField val nameProvider: NameProvider,
) {
    fun interface Clock {
        fun getTime(): Long
    }

    fun interface NameProvider {
        fun get(): Any?
    }

    fun database(): SQLiteDatabase = db

    /** Runs the function inside one transaction and returns its result. */
    fun inTransaction(function: StoreFunction): Any? {
        // The transaction is begun only once here, whereas the runtime's SQLiteEventStore retries
        // beginning it on a locked database until its critical-section timeout and then throws a
        // SynchronizationException.
        db.beginTransaction()
        try {
            val result = function.apply(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /** The stand-in keeps no drop counts. */
    fun recordDroppedEvent(count: Long, reason: LogEventDropped.Reason, transportName: String) {
    }

    companion object {
        @JvmField
        val defaultEncoding = Encoding("proto")

        /** The row id of the stored transport context, or null when there is none. */
        @JvmStatic
        fun findContextId(database: SQLiteDatabase, context: TransportContext): Long? {
            // This stub matches only the backend name and priority and ignores the context's
            // extras, whereas the runtime's lookup also matches the extras, so here contexts that
            // differ only in extras share one row id.
            database.query(
                "transport_contexts",
                arrayOf("_id"),
                "backend_name = ? and priority = ?",
                arrayOf(context.backendName, PriorityMapper.toValue(context.priority).toString()),
                null,
                null,
                null,
            ).use { cursor ->
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }
    }
}
