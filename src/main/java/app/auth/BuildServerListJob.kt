/*
 * Builds two display lists from a flat server list: country groups, optionally led by a "Fastest
 * Servers" group, and a second list of only Stream, Game and Sports servers per country. Servers
 * whose protocol is disabled for the saved country code are dropped before optional pinging. The
 * remaining servers feed a pick of up to five. Building that pick may overwrite the selected
 * server saved in AppPreferences, so calling this has an effect beyond its return value.
 */
package app.auth

import app.analytics2.AnalyticsLogger
import app.proto.AppUtils
import app.server.ServerModel
import app.sorting.ServerComparator
import com.bumptech.glide.AppPreferences
import com.google.firebase.sessions.c_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import kotlinx.coroutines.coroutineScope
import java.util.Locale

suspend fun BuildServerListJob(
    servers: List<ServerModel>,
    repository: ServerListManager,
    pingEnabled: Boolean
): Pair<List<CountryServerModel>, List<CountryServerModel>> {
    // groupBy keeps countries in first-seen order and each country's servers in input order, so
    // later steps inherit the input ordering.
    val groupedByCountry = servers.groupBy { it.countryName }
    val countryMap = groupedByCountry.map { (country, list) ->
        CountryServerModel(
            countryName = country,
            flag = list.firstOrNull()?.flag ?: "",
            isExpanded = false,
            serversList = ArrayList(list)
        )
    }.filter { it.serversList.isNotEmpty() }

    val streamMap = ArrayList<CountryServerModel>()
    countryMap.forEach { countryModel ->
        val filtered = countryModel.serversList.filter {
            it.serverType == "Stream" || it.serverType == "Game" || it.serverType == "Sports"
        }
        val resetList = filtered.map { it.copy() }
        // Countries with no matching server are left out, so the stream list can be shorter than
        // countryMap but keeps its order.
        if (resetList.isNotEmpty()) {
            streamMap.add(
                CountryServerModel(
                    countryName = countryModel.countryName,
                    flag = countryModel.flag,
                    serversList = ArrayList(resetList)
                )
            )
        }
    }

    val savedCode = AppPreferences.prefs?.getString("country_code_for_event", "") ?: ""
    var normalizedCode = savedCode.trim()
    // Two-letter codes are only upper-cased, so " us " becomes "US"; other values are looked up
    // lower-cased in randomSource and kept as trimmed text when absent.
    normalizedCode = if (normalizedCode.length == 2) {
        normalizedCode.uppercase(Locale.ROOT)
    } else {
        randomSource.value[normalizedCode.lowercase(Locale.ROOT)] ?: normalizedCode
    }

    // Only the first case-insensitive match is used; with no match, nothing is disabled and every
    // server stays active.
    val disabledEntry = repository.excludedProtocols.find {
        it.country.equals(normalizedCode, ignoreCase = true)
    }
    val disabledProtocols = disabledEntry?.protocols
        ?.asSequence()
        ?.map(c_2(1))
        ?.toSet()
        ?: emptySet()

    val flatServers = countryMap.flatMap { it.serversList }
    // Each server protocol is lower-cased with Locale.ROOT before it is tested against the
    // disabled set.
    var activeServers = flatServers.filter { server ->
        val normalizedProtocol = server.protocol.lowercase(Locale.ROOT)
        !disabledProtocols.contains(normalizedProtocol)
    }

    // With pinging off, activeServers keeps the grouped country order; with it on, the pinged
    // results are re-sorted, which decides the pools below.
    if (pingEnabled) {
        activeServers = coroutineScope {
            PingAllServersJob(activeServers, repository)
        }.sortedWith(ServerComparator(14))
    }

    val fastestServersModel = run {
        // No active servers means no "Fastest Servers" group at all.
        if (activeServers.isEmpty()) return@run null

        val noAdsServers = ArrayList<ServerModel>()
        val addedServerKeys = LinkedHashSet<String>()

        // When this flag is set, premium servers can fill no slot: both premium lists are empty
        // and both fallback loops skip type "premium".
        val fromIran = AppPreferences.prefs?.getBoolean("isFromIran", false) == true
        val premiumList = if (fromIran) emptyList<ServerModel>() else {
            activeServers.filter { it.type == "premium" }
        }
        val freeList = activeServers.filter { it.type == "free" }

        val premiumPool = if (fromIran) emptyList<ServerModel>() else {
            premiumList.take(5)
        }
        val freePool = freeList.take(5)

        // first slot
        val isPremiumUser = AppPreferences.prefs?.getBoolean("premium_user", false)!!
        // Non-premium users draw only from the free pool, so with no free servers the first pick
        // is null; premium users fall back to the premium pool.
        val firstPick = if (isPremiumUser) {
            freePool.pickRandom() ?: premiumPool.pickRandom()
        } else {
            freePool.pickRandom()
        }
        ServerListManager.addUniqueServer(addedServerKeys, noAdsServers, firstPick)

        // fill to 3 with premium, then with any allowed server
        premiumList.filter { !addedServerKeys.contains(ServerListManager.serverKey(it)) }
            .forEach { if (noAdsServers.size < 3) ServerListManager.addUniqueServer(addedServerKeys, noAdsServers, it) }
        // Example: one free pick plus one premium server gives two entries, so the first unused
        // allowed server in active order takes slot three.
        if (noAdsServers.size < 3) {
            activeServers.forEach {
                if ((!fromIran || it.type != "premium") && noAdsServers.size < 3) {
                    ServerListManager.addUniqueServer(addedServerKeys, noAdsServers, it)
                }
            }
        }

        // fill to 5 with free, then with any allowed server
        freeList.filter { !addedServerKeys.contains(ServerListManager.serverKey(it)) }
            .forEach { if (noAdsServers.size < 5) ServerListManager.addUniqueServer(addedServerKeys, noAdsServers, it) }
        // The same fallback then tops the list up to five when there are too few free servers.
        if (noAdsServers.size < 5) {
            activeServers.forEach {
                if ((!fromIran || it.type != "premium") && noAdsServers.size < 5) {
                    ServerListManager.addUniqueServer(addedServerKeys, noAdsServers, it)
                }
            }
        }

        val finalList = noAdsServers.take(5).map { it.copy() }
        if (finalList.isEmpty()) return@run null

        // A serverId of -1 always forces a reset. Otherwise a reset happens only while neither
        // connecting nor connected. It is skipped when the saved server is in finalList and
        // allowed: the user is premium, the server isn't premium, or finalList has no free server.
        val shouldReset = AppPreferences.getSelectedServer().serverId == -1 ||
                (!AppUtils.isConnecting() && !AppUtils.isConnected() &&
                        !(finalList.any { it.serverId == AppPreferences.getSelectedServer().serverId } &&
                                finalList.contains(AppPreferences.getSelectedServer()) &&
                                (AppPreferences.isPremium() ||
                                        AppPreferences.getSelectedServer().type != "premium" ||
                                        (finalList.isNotEmpty() && !finalList.any { it.type == "free" }))))

        if (shouldReset) {
            AppPreferences.saveSelectedServer(ServerListManager.pickDefaultServer(ArrayList(finalList)))
        }

        // Read after any reset, so the group is expanded when the current selection matches by id
        // and case-insensitive protocol.
        val hasMatch = finalList.any { fs ->
            fs.serverId == AppPreferences.getSelectedServer().serverId &&
                    fs.protocol.equals(AppPreferences.getSelectedServer().protocol, ignoreCase = true)
        }
        CountryServerModel(
            countryName = "Fastest Servers",
            flag = "",
            isExpanded = hasMatch,
            serversList = ArrayList(finalList)
        )
    }

    val finalCountryList = fastestServersModel?.let { listOf(it) + countryMap } ?: countryMap

    // Logged only when active servers exist but none has type "free".
    if (activeServers.isNotEmpty() && activeServers.none { it.type == "free" }) {
        AnalyticsLogger.logEvent("no_free_servers")
    }
    return Pair(finalCountryList, streamMap)
}
