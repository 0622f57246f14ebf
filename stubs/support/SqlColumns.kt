// Stand-in for Room's statement helper (SQLiteStatementUtil) as compiled DAO code calls it: the
// index of a named column of a prepared statement, -1 when absent. Hands on to Room's own.
package support

import androidx.sqlite.SQLiteStatement

object SqlColumns {
    @JvmStatic
    fun getColumnIndex(statement: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndex(statement, name)
}
