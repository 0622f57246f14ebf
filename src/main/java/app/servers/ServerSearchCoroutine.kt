/*
 * Filters the fragment's server groups by country name and hands the result to the fragment on the
 * main thread. Only RecommendedItem groups are kept. Each keeps its title and only the servers
 * whose lowercased country name contains the query. Groups with no match, and all other item
 * types, are dropped.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.GroupedServerItem
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.RecommendedServers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.searchServers(query: String, fragment: ServerListFragment2) {
    // Only the query is trimmed: " Ger " becomes "ger" and matches "Germany". An empty query
    // matches every server in every recommended group.
    val normalizedQuery = query.lowercase().trim().toString()
    val filtereddList = ArrayList<GroupedServerItem>()
    fragment.servers.forEach { item ->
        val updatedItem = when (item) {
            is GroupedServerItem.RecommendedItem -> {
                val matches = item.recommendedServers.severs.filter { server ->
                    server.countryName.lowercase().contains(normalizedQuery)
                }
                if (matches.isNotEmpty()) {
                    GroupedServerItem.RecommendedItem(
                        RecommendedServers(
                            title = item.recommendedServers.title,
                            severs = matches
                        )
                    )
                } else null
            }

            else -> null
        }
        updatedItem?.let { filtereddList.add(it) }
    }

    // updateServers receives the original, untrimmed query along with the filtered list.
    withContext(Dispatchers.Main) {
        fragment.updateServers(query, filtereddList)
    }
}
