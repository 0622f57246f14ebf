// Stand-in for the framework SQLite open helper's settings and callback (library internals under relocated
// names), as ConfigCallback kind 19 reads them when it builds the helper.
package sqlhelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class DatabaseBuilder(
    val context: Context,
    val name: String?,
    val callback: OpenCallback,
    val useNoBackupDirectory: Boolean,
    val writeAheadLoggingEnabled: Boolean,
)

/** The schema's owner: its version and what to do on create, upgrade, downgrade and open. */
abstract class OpenCallback(val version: Int) {
    /**
     * androidx's SupportSQLiteOpenHelper.Callback also has onCorruption, which deletes the damaged
     * database files. This callback has no such hook.
     */
    open fun onConfigure(db: SQLiteDatabase) {}
    abstract fun onCreate(db: SQLiteDatabase)
    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    open fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        throw android.database.sqlite.SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }
    open fun onOpen(db: SQLiteDatabase) {}
}
