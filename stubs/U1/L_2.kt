// Stands for androidx.room.RoomOpenDelegate under its obfuscated name: Room's schema callbacks go to the obfuscated
// method names a..g.
package U1

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

abstract class L_2(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    /** createAllTables */
    abstract fun a(connection: SQLiteConnection)

    /** dropAllTables */
    abstract fun b(connection: SQLiteConnection)

    /** onCreate */
    abstract fun c(connection: SQLiteConnection)

    /** onOpen */
    abstract fun d(connection: SQLiteConnection)

    /** onPostMigrate */
    abstract fun e(connection: SQLiteConnection)

    /** onPreMigrate */
    abstract fun f(connection: SQLiteConnection)

    /** onValidateSchema */
    abstract fun g(connection: SQLiteConnection): K_2

    final override fun createAllTables(connection: SQLiteConnection) = a(connection)

    final override fun dropAllTables(connection: SQLiteConnection) = b(connection)

    final override fun onCreate(connection: SQLiteConnection) = c(connection)

    final override fun onOpen(connection: SQLiteConnection) = d(connection)

    final override fun onPostMigrate(connection: SQLiteConnection) = e(connection)

    final override fun onPreMigrate(connection: SQLiteConnection) = f(connection)

    final override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = g(connection)
}
