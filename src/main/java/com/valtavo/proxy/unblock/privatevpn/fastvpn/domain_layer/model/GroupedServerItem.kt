/*
 * Sealed, so a when over the three row kinds is exhaustive. Each kind is a data class, which gives
 * value equality and copy.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/**
 * One row of the grouped server list: a section title, a country with its servers, or a group of
 * recommended servers (game, stream, sports).
 */
sealed class GroupedServerItem {
    data class Header(val title: String) : GroupedServerItem()

    data class ServerItem(val country: CountryServerModel) : GroupedServerItem()

    data class RecommendedItem(val recommendedServers: RecommendedServers) : GroupedServerItem()
}
