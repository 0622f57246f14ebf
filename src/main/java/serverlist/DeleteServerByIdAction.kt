package serverlist

import androidx.sqlite.SQLiteConnection

/**
 * Deletes a single server by ID.
 */
class DeleteServerByIdAction(
    val serverId: Int,
) : (SQLiteConnection) -> Unit {

    /**
     * Returns Unit whether or not a row matched; an unknown id deletes nothing and is not an
     * error.
     */
    override fun invoke(connection: SQLiteConnection): Unit {
        val statement = connection.prepare("DELETE FROM servers_list WHERE id = ?")
        try {
            statement.bindLong(1, serverId.toLong())
            statement.step()
        } finally {
            // The statement is closed even when binding or stepping throws.
            statement.close()
        }
        return Unit
    }
}
