// Stands for an obfuscated Room helper; u0 is TableInfo.read(connection, tableName).
package Lc

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

object b_2 {
    @JvmStatic
    fun u0(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}
