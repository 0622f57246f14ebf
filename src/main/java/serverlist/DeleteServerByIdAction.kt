package serverlist

import androidx.sqlite.SQLiteConnection
import la.z_2

/**
 * Deletes a single server by ID.
 */
class DeleteServerByIdAction(
    val serverId: Int,
) : (SQLiteConnection) -> z_2 {

    /**
     * Returns z_2.a whether or not a row matched; an unknown id deletes nothing and is not an
     * error.
     */
    override fun invoke(connection: SQLiteConnection): z_2 {
        val statement = connection.prepare("DELETE FROM servers_list WHERE id = ?")
        try {
            statement.bindLong(1, serverId.toLong())
            statement.step()
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close()
        }
        return z_2.a
    }
}
