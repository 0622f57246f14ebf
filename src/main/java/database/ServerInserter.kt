package database

import androidx.sqlite.SQLiteStatement

/**
 * Binds one row's values to a compiled INSERT statement of the server cache.
 */
interface ServerInserter {
    fun bind(statement: SQLiteStatement, entity: Any)
}
