/*
 * Holds one Gson instance, created with each Converters object, for reading the list columns'
 * JSON.
 */
package serverlist

import com.google.gson.Gson

/** The servers_list DAO's column converters: the list columns are JSON text read with this codec. */
class Converters {
    val codec = Gson()
}
