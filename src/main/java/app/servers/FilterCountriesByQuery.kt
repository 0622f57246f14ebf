package app.servers

import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class FilterCountriesByQuery(private val fragment: ServerListFragment, private val query: String) {
    suspend operator fun invoke() {
        // Case-insensitive substring match of the trimmed query against country names
        val filteredList = buildList<CountryServerModel> {
            val countryServers = fragment.servers as Iterable<CountryServerModel>
            val quera = query
            for (server in countryServers) {
                // Both sides use Locale.ROOT lowercasing so results do not change with the device
                // locale; a blank query trims to empty and matches every country.
                val countryName = server.countryName.lowercase(Locale.ROOT)
                // The query is lowercased again for each server; the result is the same every
                // time.
                val lowerQuery = quera.lowercase(Locale.ROOT)
                if (countryName.contains(lowerQuery.trim(), ignoreCase = false)) {
                    add(server)
                }
            }
        }
        // The list is built on the caller's dispatcher; only the UI update switches to Main.
        withContext(Dispatchers.Main) {
            // As VpnLoadCoroutine posts it (view action 11): the page shows the filtered list,
            // only while it is attached.
            ViewExtensions.runOnFragment(fragment) { fragment.updateServerList(query, filteredList) }
        }
    }
}
