/*
 * Keeps the app's VPN server list: it fetches it from a primary URL, then a backup URL, then the
 * in-memory list, and turns response cities into ServerModel values after filtering by protocol.
 * The list is cached in ServerListStore, with rows no longer present pruned, then reloaded, scored
 * by latency weighted by CPU load and free slots, and sorted. It also detects the user's country
 * and ISP into AppPreferences, and those flags later filter the list. State shared across calls is
 * servers (written by loadServers, read as the third fetch source), the lazily resolved URLs, and
 * a six-permit semaphore for scoring.
 */
package app.auth

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.analytics2.AnalyticsLogger
import app.config.ConfigApi
import app.server.ServerModel
import app.proto.AppConfig
import app.server.DbHelpers
import app.api.AuthApi
import com.bumptech.glide.AppPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.valtavo.proxy.unblock.cypher.NativeLib
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities.ServerEntity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto.Servers
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.util.Locale
import serverlist.ServerListStore
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol

class ServerListManager(
    val context: Context,
    val apiService: AuthApi,
    val cypherRepository: ConfigApi,
    pingRepository: PingLatency,
    val serversDBRepo: ServerListStore,
    val firestore: FirebaseFirestore,
    shiftRepository: ConfigApi,
    val locationRepository: CountryDetectionRepository,
) {
    /**
     * Set by detectCountry; holds an ISO code when one is found, otherwise the country name from
     * the fallback path.
     */
    var countryCode: String? = null

    /**
     * Last sorted list from loadServers; loadServersFromUrls returns a copy of it as its third
     * source, so it is empty until loadServers has run.
     */
    var servers: MutableList<ServerModel> = ArrayList()

    var pendingServerUrl: String = ""

    /**
     * Empty means not yet resolved; loadServersFromUrls fills it on first use and reuses it on
     * later calls.
     */
    var primaryServersUrl: String = ""

    /**
     * Resolved the same way as primaryServersUrl, but only once the primary source has returned an
     * empty list.
     */
    var backupServersUrl: String = ""

    var selectedProtocol: String = ""

    /**
     * Starts as Loading until a result is published; the pair holds two lists of country models.
     */
    val serversState = MutableStateFlow<OperationResult<Pair<List<CountryServerModel>, List<CountryServerModel>>>>(OperationResult.Loading())

    /** The server connect flow's results (serverConnectFlow publishes them in serversState). */
    val connectResultFlow: Flow<OperationResult<Pair<List<CountryServerModel>, List<CountryServerModel>>>> get() = serversState

    /** Per-country protocols the server response turns off, read when the country lists are built. */
    var excludedProtocols: List<ExcludedProtocol> = ArrayList()

    /**
     * Caps concurrent computeServerScore calls in loadServers at six, so at most six latency
     * measurements run at once.
     */
    val semaphore = Semaphore(6)

    val mutex = Mutex()

    val ipRange = Mutex()

    /**
     * Copies each model field by field into a ServerEntity, inserts the batch, then removes stored
     * rows whose id is not in this batch; an empty input therefore deletes every stored row.
     */
    internal suspend fun cacheServers(serverList: List<ServerModel>) {
        val entities = ArrayList<ServerEntity>(serverList.size)
        for (serverModel in serverList) {
            entities.add(
                ServerEntity(
                    id = serverModel.id,
                    countryName = serverModel.countryName,
                    cityName = serverModel.cityName,
                    flag = serverModel.flag,
                    timeZone = serverModel.timeZone,
                    lat = serverModel.lat,
                    lng = serverModel.lng,
                    ipaddress = serverModel.ipAddress,
                    protocol = serverModel.protocol,
                    serverContent = serverModel.serverContent,
                    amneziaContent = serverModel.amneziaContent,
                    type = serverModel.type,
                    username = serverModel.username,
                    password = serverModel.password,
                    serverType = serverModel.serverType,
                    ping = serverModel.ping,
                    domain = serverModel.domain,
                    port = serverModel.port,
                    encryptionMethod = serverModel.encryptionMethod,
                    excludedProtocols = serverModel.excludedProtocols,
                    shadowsocksCountries = serverModel.shadowsocksCountries,
                    ikev2Countries = serverModel.ikev2Countries,
                    totalUsers = serverModel.totalUsers,
                    allowedUsers = serverModel.allowedUsers,
                    remoteId = serverModel.remoteId,
                    cpuUsage = serverModel.cpuUsage,
                    serverSpeed = serverModel.serverSpeed,
                )
            )
        }
        serversDBRepo.insertServers(entities)
        // Must run after the insert, since it reads the store back and deletes by comparing
        // against this batch's ids.
        removeStaleServers(entities)
    }

    /**
     * Any failure, network or parsing, becomes an empty list, which loadServersFromUrls treats as
     * "try the next source"; a null servers field also yields an empty list.
     */
    private suspend fun fetchServerListBlock(url: String): List<ServerModel> {
        return try {
            val response = apiService.fetchAuthData(url)
            parseServerCities(response.servers.orEmpty(), response.shadowsocksCountries, response.ikev2Countries)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * toList copies the current in-memory list, so later reassignment of servers does not change
     * the returned result.
     */
    private suspend fun fetchServerListBlock3(): List<ServerModel> {
        return try {
            servers.toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    internal suspend fun fetchServersWithOffset(
        serverList: List<ServerModel>,
        ipOffset: Int,
        token: String,
        page: Int,
        path: String,
    ): List<ServerModel> {
        val decodedServers = ArrayList<ServerModel>(serverList.size)
        for (serverModel in serverList) {
            val ip = serverModel.ipAddress
            // The stored address carries a shifted last octet; the offset restores it
            var decodedIp = ""
            try {
                // An address with no dot makes lastIndexOf return -1, so substring throws and
                // decodedIp stays the empty string; a non-numeric last octet does the same through
                // toInt.
                val prefix = ip.substring(0, ip.lastIndexOf("."))
                val lastOctet = ip.substring(ip.lastIndexOf(".") + 1)
                decodedIp = prefix + "." + (lastOctet.toInt() + ipOffset)
            } catch (exception: Exception) {
            }
            decodedServers.add(
                ServerModel(
                    id = serverModel.id,
                    countryName = serverModel.countryName,
                    cityName = serverModel.cityName,
                    flag = serverModel.flag,
                    timeZone = serverModel.timeZone,
                    lat = serverModel.lat,
                    lng = serverModel.lng,
                    ipAddress = decodedIp,
                    protocol = serverModel.protocol,
                    serverContent = serverModel.serverContent,
                    amneziaContent = serverModel.amneziaContent,
                    type = serverModel.type,
                    username = serverModel.username,
                    password = serverModel.password,
                    serverType = serverModel.serverType,
                    ping = serverModel.ping,
                    domain = serverModel.domain,
                    port = serverModel.port,
                    encryptionMethod = serverModel.encryptionMethod,
                    excludedProtocols = serverModel.excludedProtocols,
                    shadowsocksCountries = serverModel.shadowsocksCountries,
                    ikev2Countries = serverModel.ikev2Countries,
                    totalUsers = serverModel.totalUsers ?: 0,
                    allowedUsers = serverModel.allowedUsers ?: 0,
                    remoteId = serverModel.remoteId ?: "",
                    cpuUsage = serverModel.cpuUsage,
                    serverSpeed = serverModel.serverSpeed,
                )
            )
        }
        // Fetched once before any decryption, so every server in this call is decrypted with the
        // same key.
        val key = cypherRepository.fetchServerPage(path, page, token)
        // coroutineScope returns only after every launched child finishes; each child writes only
        // its own index, and a failure in one cancels the rest and rethrows.
        coroutineScope {
            decodedServers.forEachIndexed { index, server ->
                launch {
                    decodedServers[index] =
                        server.copy(serverContent = cypherRepository.decryptContent(server.serverContent, key))
                }
            }
        }
        return decodedServers
    }

    /**
     * Flattens countries into their cities. It drops cities with no protocol, with an excluded
     * protocol, or, below API 28, with anything but shadowsocks or ikev2, and maps missing fields
     * to "", 0, 0.0 or an id of -1. Every kept model gets the same shadowsocksCountries and
     * ikev2Countries lists. The local excludedProtocols shadows the class property of the same
     * name.
     */
    internal fun parseServerCities(
        list: List<Servers>,
        shadowsocksCountries: List<String>,
        ikev2Countries: List<String>,
    ): List<ServerModel> {
        // wireguard is always excluded; ikev2 and amnezia are excluded only when their AppConfig
        // flags are off, so ikev2 with the flag off is dropped on every API level.
        val excludedProtocols = buildSet {
            if (!AppConfig.ikev2Enabled) {
                add("ikev2")
            }
            if (!AppConfig.amneziaEnabled) {
                add("amnezia")
            }
            add("wireguard")
        }
        val supportsAllProtocols = Build.VERSION.SDK_INT >= 28
        val legacyProtocols = setOf("shadowsocks", "ikev2")
        return buildList {
            for (serversCountryModel in list) {
                for (city in serversCountryModel.city) {
                    val protocol = city.protocol ?: continue
                    // Comparisons use the lower-cased protocol, so "IKEv2" and "Shadowsocks" match
                    // the entries in both sets.
                    val lowercase = protocol.lowercase(Locale.ROOT)
                    if (excludedProtocols.contains(lowercase)) {
                        continue
                    }
                    // Older Android versions only keep the legacy protocols
                    if (!supportsAllProtocols && !legacyProtocols.contains(lowercase)) {
                        continue
                    }
                    val serverModel = ServerModel(
                        id = city.id ?: -1,
                        countryName = serversCountryModel.cname ?: "",
                        cityName = city.cityName ?: "",
                        flag = city.flag ?: "",
                        timeZone = city.timeZone ?: "",
                        lat = city.lat ?: "",
                        lng = city.lng ?: "",
                        ipAddress = city.ipaddress ?: "",
                        protocol = city.protocol ?: "",
                        serverContent = city.serverContent ?: "",
                        amneziaContent = city.amneziaContent ?: "",
                        type = city.type ?: "",
                        username = city.username ?: "",
                        password = city.password ?: "",
                        serverType = city.serverType ?: "",
                        ping = city.ping,
                        domain = city.domain ?: "",
                        port = city.port ?: "",
                        encryptionMethod = city.encryption ?: "",
                        totalUsers = city.totalUsers ?: 0,
                        allowedUsers = city.allowedUsers ?: 0,
                        remoteId = city.remoteId ?: "",
                        cpuUsage = city.cpuUsage ?: 0.0,
                        serverSpeed = city.serverSpeed ?: 0.0,
                    )
                    // The stored protocol keeps its original casing; only the filtering above used
                    // the lower-cased form.
                    add(
                        serverModel.copy(
                            shadowsocksCountries = shadowsocksCountries,
                            ikev2Countries = ikev2Countries,
                        )
                    )
                }
            }
        }
    }

    /**
     * First asks locationRepository for a code on the IO dispatcher, then falls back to the
     * network country from telephony. With a code, it sets isRussian/isFromIran by comparing
     * against "ru"/"ir" ignoring case and may refresh the event code and name. With none, it
     * fetches a country name, compares it against "russia"/"iran", and writes that name into both
     * event keys. Every exception is swallowed, leaving earlier preference values in place.
     */
    internal suspend fun detectCountry() {
        try {
            val detectedCode = withContext(Dispatchers.IO) { locationRepository.getCountryCode() }
            countryCode = detectedCode ?: detectNetworkCountry()
            val code = countryCode
            if (code != null) {
                val russiaEditor = AppPreferences.prefs!!.edit()
                russiaEditor.putBoolean("isRussian", code.equals("ru", ignoreCase = true))
                russiaEditor.apply()
                val iranEditor = AppPreferences.prefs!!.edit()
                iranEditor.putBoolean("isFromIran", countryCode.equals("ir", ignoreCase = true))
                iranEditor.apply()
                // Event code and name are rewritten only when the detected code differs from the
                // stored value that AppPreferences.getEventCountryCode() returns.
                if (countryCode != null && AppPreferences.getEventCountryCode() != countryCode) {
                    val codeForEvent = countryCode
                    val codeEditor = AppPreferences.prefs!!.edit()
                    if (codeForEvent != null) {
                        codeEditor.putString("country_code_for_event", codeForEvent)
                        codeEditor.apply()
                    }
                    codeEditor.apply()
                    // Turns the code into an English country name, e.g. "DE" becomes "Germany"; an
                    // empty code would be stored as is.
                    var countryName = countryCode
                    if (countryName != null && countryName.length > 0) {
                        countryName = Locale("", countryName).getDisplayCountry(Locale.ENGLISH)
                    }
                    val nameEditor = AppPreferences.prefs!!.edit()
                    if (countryName != null) {
                        nameEditor.putString("country_name_for_event", countryName)
                        nameEditor.apply()
                    }
                    nameEditor.apply()
                }
                // Returning here keeps the name-based fallback below from overwriting what the
                // code path just stored.
                return
            }
            // Fall back to the country name when no country code could be detected
            countryCode = withContext(Dispatchers.IO) { locationRepository.getCountryName() }
            val countryName = countryCode
            if (countryName != null) {
                val russiaEditor = AppPreferences.prefs!!.edit()
                russiaEditor.putBoolean("isRussian", countryName.equals("russia", ignoreCase = true))
                russiaEditor.apply()
                val iranEditor = AppPreferences.prefs!!.edit()
                iranEditor.putBoolean("isFromIran", countryCode.equals("iran", ignoreCase = true))
                iranEditor.apply()
                val nameForEvent = countryCode
                val nameEditor = AppPreferences.prefs!!.edit()
                if (nameForEvent != null) {
                    nameEditor.putString("country_name_for_event", nameForEvent)
                    nameEditor.apply()
                }
                nameEditor.apply()
                // The event code key receives the same country name, since no code exists on this
                // path.
                val codeForEvent = countryCode
                val codeEditor = AppPreferences.prefs!!.edit()
                if (codeForEvent != null) {
                    codeEditor.putString("country_code_for_event", codeForEvent)
                    codeEditor.apply()
                }
                codeEditor.apply()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Maps stored entities back to models, keeps only type "free" when the isFromIran flag is set
     * (so detectCountry should run first), scores every server concurrently under the semaphore,
     * and sorts by score ascending. It returns the whole list, or a one-element list holding
     * pickDefaultServer's choice when pickDefault is true. An empty store yields an empty list
     * either way.
     */
    internal suspend fun loadServers(pickDefault: Boolean): List<ServerModel> {
        val entities = serversDBRepo.getServers()
        var list: List<ServerModel> = entities.map { entity ->
            ServerModel(
                id = entity.id,
                countryName = entity.countryName,
                cityName = entity.cityName,
                flag = entity.flag,
                timeZone = entity.timeZone,
                lat = entity.lat,
                lng = entity.lng,
                ipAddress = entity.ipaddress,
                protocol = entity.protocol,
                serverContent = entity.serverContent,
                amneziaContent = entity.amneziaContent,
                type = entity.type,
                username = entity.username,
                password = entity.password,
                serverType = entity.serverType,
                ping = entity.ping,
                domain = entity.domain,
                port = entity.port,
                encryptionMethod = entity.encryptionMethod,
                excludedProtocols = entity.excludedProtocols,
                shadowsocksCountries = entity.shadowsocksCountries,
                ikev2Countries = entity.ikev2Countries,
                totalUsers = entity.totalUsers,
                allowedUsers = entity.allowedUsers,
                remoteId = entity.remoteId,
                cpuUsage = entity.cpuUsage,
                serverSpeed = entity.serverSpeed,
            )
        }
        // Users from Iran only get the free servers
        if (AppPreferences.prefs?.getBoolean("isFromIran", false) == true) {
            list = list.filter { it.type == "free" }
        }
        val serverList = list
        return withContext(Dispatchers.IO) {
            val scored = serverList.map { server ->
                async { semaphore.withPermit { computeServerScore(server) } }
            }.awaitAll()
            // sortedBy is stable, so servers with equal scores keep their stored order.
            val sorted = ArrayList(scored.sortedBy { it.ping })
            // The full sorted list is stored even when only the default server is returned.
            this@ServerListManager.servers = sorted
            if (pickDefault && sorted.isNotEmpty()) listOf(pickDefaultServer(sorted)) else sorted
        }
    }

    /**
     * Tries three sources in order: the primary URL, the backup URL, then the in-memory servers.
     * The first non-empty list is returned, otherwise an empty list. Before each attempt it logs a
     * hit event tagged with the normalized event country, and after each fetch it records that
     * source in connect_source, whether the fetch succeeded or not. A custom AppConfig URL wins
     * over the NativeLib one, and both go through ConfigApi.decodeUrl. Errors are logged, and the
     * list as last assigned is returned.
     */
    internal suspend fun loadServersFromUrls(): List<ServerModel> {
        var list: List<ServerModel> = ArrayList()
        try {
            if (primaryServersUrl.length == 0) {
                primaryServersUrl = if (AppConfig.customPrimaryUrl.length > 0) {
                    ConfigApi.decodeUrl(AppConfig.customPrimaryUrl)
                } else {
                    ConfigApi.decodeUrl(NativeLib.getPrimaryServersUrl())
                }
            }
            AnalyticsLogger.logDetailEvent(
                "hit_url1_country",
                "hit_url1_" + DbHelpers.normalizeCountry(AppPreferences.prefs?.getString("country_code_for_event", ""))
            )
            val primaryUrl = primaryServersUrl
            list = withContext(Dispatchers.IO) { fetchServerListBlock(primaryUrl) }
            val url1Editor = AppPreferences.prefs!!.edit()
            // Written before the emptiness check, so a failed primary briefly leaves "url1" until
            // the backup attempt overwrites it with "url2".
            url1Editor.putString("connect_source", "url1")
            url1Editor.apply()
            if (list.isEmpty()) {
                AnalyticsLogger.logDetailEvent(
                    "url1_failed_country",
                    "url1_failed_" + DbHelpers.normalizeCountry(AppPreferences.prefs?.getString("country_code_for_event", ""))
                )
                AnalyticsLogger.logDetailEvent(
                    "hit_url2_country",
                    "hit_url2_" + DbHelpers.normalizeCountry(AppPreferences.prefs?.getString("country_code_for_event", ""))
                )
                if (backupServersUrl.length == 0) {
                    backupServersUrl = if (AppConfig.customBackupUrl.length > 0) {
                        ConfigApi.decodeUrl(AppConfig.customBackupUrl)
                    } else {
                        ConfigApi.decodeUrl(NativeLib.getBackupServersUrl())
                    }
                }
                val backupUrl = backupServersUrl
                list = withContext(Dispatchers.IO) { fetchServerListBlock(backupUrl) }
                val url2Editor = AppPreferences.prefs!!.edit()
                url2Editor.putString("connect_source", "url2")
                url2Editor.apply()
            }
            if (!list.isEmpty()) {
                return list
            }
            AnalyticsLogger.logDetailEvent(
                "url2_failed_country",
                "url2_failed_" + DbHelpers.normalizeCountry(AppPreferences.prefs?.getString("country_code_for_event", ""))
            )
            AnalyticsLogger.logDetailEvent(
                "hit3",
                "hit3_" + DbHelpers.normalizeCountry(AppPreferences.prefs?.getString("country_code_for_event", ""))
            )
            // This source is the list loadServers last produced; it is empty when loadServers has
            // not yet run.
            list = withContext(Dispatchers.IO) { fetchServerListBlock3() }
            val url3Editor = AppPreferences.prefs!!.edit()
            url3Editor.putString("connect_source", "url3")
            url3Editor.apply()
            if (!list.isEmpty()) {
                return list
            }
            AnalyticsLogger.logDetailEvent(
                "url3_failed_country",
                "url3_failed_" + DbHelpers.normalizeCountry(AppPreferences.prefs?.getString("country_code_for_event", ""))
            )
            return list
        } catch (e: UnsatisfiedLinkError) {
            AnalyticsLogger.logDetailEvent("hit_url_exception", "hit_url_exception_unsatisfied_" + e.message)
        } catch (e: Exception) {
            AnalyticsLogger.logDetailEvent("hit_url_exception", "hit_url_exception_" + e.message)
        }
        return list
    }

    /**
     * Starts from the decoded NativeLib key and inserts a random character from the pool at
     * positions 2, 6, 11, 18 and 24, measured against the unpadded key. It then appends eight more
     * pool characters. Example: a 6-character key gets inserts at index 2 and then index 7 (6 + 1
     * already inserted). Index 13 exceeds the new length of 8, so that position and the later ones
     * are skipped, giving 6 + 2 + 8 = 16 characters.
     */
    internal fun buildApiKey(): String {
        val positions = listOf(2, 6, 11, 18, 24)
        val builder = StringBuilder(ConfigApi.decodeUrl(NativeLib.getApiKey()))
        var inserted = 0
        // Random filler characters are spliced in at fixed positions and appended at the end
        for (position in positions) {
            val index = position + inserted
            // Using <= allows an insert exactly at the end; a skipped position does not increase
            // inserted, so later offsets are unaffected.
            if (index <= builder.length) {
                builder.insert(index, "@#\$%^&*()-_=+[]{}|;:,.<>?/~`".random())
                inserted++
            }
        }
        for (i in 0 until 8) {
            builder.append("@#\$%^&*()-_=+[]{}|;:,.<>?/~`".random())
        }
        return builder.toString()
    }

    /**
     * Scores a server as the latency from PingLatency(...).measure() times cpuUsage/100 times
     * 1/free slots, with free slots floored at 1, and stores the score in the ping field; lower
     * sorts first in loadServers. Example: 120 ms, CPU 50, 100 allowed, 60 users gives 40 free
     * slots, so 120 × 0.5 × 0.025 = 1.5. A cpuUsage of 0 scores 0.0 whatever the latency.
     */
    internal suspend fun computeServerScore(serverModel: ServerModel): ServerModel {
        val (cpuFactor, slotFactor) = try {
            val cpuFactor = serverModel.cpuUsage / 100.0
            val totalUsers = serverModel.totalUsers ?: 0
            val freeSlots = (serverModel.allowedUsers ?: 0) - totalUsers
            cpuFactor to 1.0 / (if (freeSlots < 1) 1 else freeSlots)
        } catch (e: Exception) {
            return serverModel.copy(ping = 800.0)
        }
        val ping: Double = try {
            withContext(Dispatchers.IO) { PingLatency(serverModel.ipAddress).measure() }.toDouble()
        } catch (e: Exception) {
            // A failed measurement still goes through the formula as 800.0 ms, so its score is 800
            // times the load factors, not 800 itself.
            800.0
        }
        try {
            val formatted = String.format(Locale.US, "%.3f", ping * cpuFactor * slotFactor)
            return serverModel.copy(ping = formatted.toDouble())
        } catch (e: Exception) {
        }
        return serverModel.copy(ping = 800.0)
    }

    /**
     * "phone" is the telephony service name. A blank network ISO is treated as absent, and a
     * present one is upper-cased, e.g. "ir" becomes "IR". The success event fires only for a
     * non-blank result, and any exception returns null.
     */
    fun detectNetworkCountry(): String? {
        try {
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            var networkCountryIso = telephonyManager.networkCountryIso
            if (networkCountryIso != null && networkCountryIso.isBlank()) {
                networkCountryIso = null
            }
            val countryIso = networkCountryIso?.uppercase(Locale.ROOT)
            if (countryIso != null && !countryIso.isBlank()) {
                AnalyticsLogger.logEvent("country_by_network_success")
            }
            return countryIso
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Stores the response's org field as USER_ISP. A non-successful HTTP response stores "", a
     * successful one with a null body or org leaves the previous value, and any exception stores
     * "".
     */
    suspend fun fetchIspNameAsync() {
        try {
            val response = apiService.fetchReverseGeoLocation("https://ipinfo.io/json")
            val org = if (response.isSuccessful) {
                response.body()?.org
            } else {
                ""
            }
            val editor = AppPreferences.prefs!!.edit()
            if (org != null) {
                editor.putString("USER_ISP", org)
                editor.apply()
            }
            editor.apply()
        } catch (e: Exception) {
            val editor = AppPreferences.prefs!!.edit()
            editor.putString("USER_ISP", "")
            editor.apply()
        }
    }

    /**
     * Collects the ids of the given batch, then deletes, one row at a time, every stored entity
     * whose id is not among them; duplicate ids in the batch are harmless.
     */
    suspend fun removeStaleServers(list: List<ServerEntity>) {
        val activeIds = HashSet<Int>()
        for (entity in list) {
            activeIds.add(entity.id)
        }
        for (entity in serversDBRepo.getServers()) {
            if (!activeIds.contains(entity.id)) {
                serversDBRepo.deleteServerById(entity.id)
            }
        }
    }

    companion object {
        /**
         * keys records serverKey values in insertion order, so only the first model per
         * id/city/protocol combination is appended; null models are ignored.
         */
        fun addUniqueServer(keys: LinkedHashSet<String>, list: ArrayList<ServerModel>, serverModel: ServerModel?) {
            if (serverModel != null && keys.add(serverKey(serverModel))) {
                list.add(serverModel)
            }
        }

        /**
         * Premium users get the first entry, which is the lowest score after loadServers sorts;
         * others get the first "free" entry, or the first entry when none is free. The list must
         * be non-empty, because first() throws otherwise.
         */
        fun pickDefaultServer(list: ArrayList<ServerModel>): ServerModel {
            val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)
            if (isPremium!!) {
                return list.first()
            }
            return list.firstOrNull { it.type == "free" } ?: list.first()
        }

        /**
         * Builds a case-insensitive identity, e.g. id 12, city "Paris", protocol "IKEv2" gives
         * "12_paris_ikev2".
         */
        fun serverKey(serverModel: ServerModel): String {
            val cityName = serverModel.cityName.lowercase(Locale.ROOT)
            val protocol = serverModel.protocol.lowercase(Locale.ROOT)
            return "${serverModel.id}_${cityName}_$protocol"
        }

        /**
         * Draws five independent characters from the range, so 'a'..'z' yields five lowercase
         * letters, repeats allowed.
         */
        fun randomChars(range: CharRange): String {
            return (1..5).map { range.random() }.joinToString("")
        }
    }
}
