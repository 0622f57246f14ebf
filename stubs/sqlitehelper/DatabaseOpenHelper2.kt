// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a SQLite open helper (hands on to androidx.sqlite's SupportSQLiteOpenHelper).
package sqlitehelper

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseOpenHelper2(private val helper: SupportSQLiteOpenHelper) {
    /** The database file name, or null for an in-memory database. */
    fun getDatabaseName(): String? = helper.databaseName

    fun getWritableDatabase(): SupportSQLiteDatabase = helper.writableDatabase
}
