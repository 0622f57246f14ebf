// Stand-in for Room's shared statement lazy (library internal under a relocated name): the SQL to compile
// and the database it is compiled against (ConfigCallback kind 12).
package sql

import androidx.room.RoomDatabase

class SqlStatementBuilder(val database: RoomDatabase, val sql: String)
