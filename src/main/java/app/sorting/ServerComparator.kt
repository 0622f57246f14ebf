package app.sorting

import app.server.ServerModel

/**
 * Server orderings, chosen by kind. Kind 14: the pinged server list, lowest score (stored in
 * ping) first.
 */
class ServerComparator(private val kind: Int) : Comparator<ServerModel> {
    override fun compare(a: ServerModel, b: ServerModel): Int = when (kind) {
        14 -> a.ping.compareTo(b.ping)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
