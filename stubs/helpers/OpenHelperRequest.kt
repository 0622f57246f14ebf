// Stand-in for Room's connection request (library internal under a relocated name): the driver that opens
// connections and the database name (ConfigCallback kind 14).
package helpers

import androidx.sqlite.SQLiteDriver

class OpenHelperRequest(val factory: SQLiteDriver, val name: String)
