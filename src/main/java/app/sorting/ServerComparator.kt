/*
 * The kind fixed at construction selects the ordering and the element type that compare casts to.
 * A mismatched element throws ClassCastException, and an unknown kind throws
 * IllegalArgumentException on the first comparison, not when the comparator is built.
 */
package app.sorting

import app.server.ServerModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel

/**
 * Server orderings, chosen by kind. Kind 14: the pinged server list, lowest score (stored in
 * ping) first. Kinds 18 to 21: the special page's game, stream and sports servers, by country
 * name, then city. Kind 22: the countries of the server list page, by country name.
 */
class ServerComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        14 -> (a as ServerModel).ping.compareTo((b as ServerModel).ping)
        // Names compare ignoring case, and equal countries fall back to the city:
        // ("germany","Berlin") sorts before ("Germany","Munich").
        18, 19, 20, 21 -> compareBy<ServerModel, String>(String.CASE_INSENSITIVE_ORDER) { it.countryName }
            .thenBy(String.CASE_INSENSITIVE_ORDER) { it.cityName }.compare(a as ServerModel, b as ServerModel)
        22 -> (a as CountryServerModel).countryName.compareTo((b as CountryServerModel).countryName, ignoreCase = true)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
