// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): datatransport's SQLite event store (R8-renamed): its database (d()), clock (c), config (e), the dropped-event record (l) and the cursor helper (p).
package u4;

public class h_2 {
    private final android.database.sqlite.SQLiteDatabase database;
    /** The wall clock. */
    public final Clock c;
    /** The store's limits. */
    public final Config e;

    public h_2(android.database.sqlite.SQLiteDatabase database, Clock clock, Config config) { this.database = database; this.c = clock; this.e = config; }

    public android.database.sqlite.SQLiteDatabase d() { return database; }

    /** Adds count dropped events for a log source and reason to log_event_dropped. */
    public void l(int count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource) {
        android.database.sqlite.SQLiteStatement update = database.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.getNumber());
        if (update.executeUpdateDelete() == 0) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /** Runs the function over the cursor and closes the cursor. */
    public static Object p(android.database.Cursor cursor, Jc.p_2 function) {
        try { return function.apply(cursor); } finally { cursor.close(); }
    }

    /** The time source. */
    public interface Clock {
        long h();
    }

    /** The store's limits: d is how old (ms) an event may get before cleanup. */
    public static class Config {
        public long d;
    }
}
