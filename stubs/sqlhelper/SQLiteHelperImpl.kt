// Stand-in for the framework SQLite open helper (library internal under a relocated name): a
// SQLiteOpenHelper that hands its events to an [OpenCallback], with the opened database kept in [holder].
package sqlhelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import text.ValueHolder

class SQLiteHelperImpl(
    context: Context,
    name: String?,
    private val holder: ValueHolder,
    private val callback: OpenCallback,
) : SQLiteOpenHelper(context, name, null, callback.version) {

    /**
     * Hands the plain SQLiteDatabase to the callback, whereas androidx's framework helper first
     * wraps it in its own SupportSQLiteDatabase.
     */
    private fun keep(db: SQLiteDatabase): SQLiteDatabase = db.also { holder.value = it }

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(keep(db))
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(keep(db))
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(keep(db), oldVersion, newVersion)
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onDowngrade(keep(db), oldVersion, newVersion)
    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(keep(db))

    override fun close() {
        super.close()
        holder.value = null
    }
}
