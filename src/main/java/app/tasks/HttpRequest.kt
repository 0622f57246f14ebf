/*
 * Both lists start empty rather than null, so a reader can iterate them without a check; network
 * stays null until it is set.
 */
package app.tasks

import android.net.Network
import android.net.Uri

/** The extras a transfer starts with (app.parcel.ParcelCreator kind 7): the network, and the content uris and paths. */
class HttpRequest(val kind: Int) {
    var network: Network? = null
    var uris: List<Uri> = emptyList()
    var paths: List<String> = emptyList()
}
