// Stand-in for the app's API server (the auth/account server, the server-list and WireGuard-IP
// endpoints, the support endpoint, the integrity verdict endpoint, the speed-test server list,
// download files and upload sink) and for the public IP-lookup
// services the app calls by full URL (ipinfo, ipify, bigdatacloud, geojs). The real servers can't
// be had; this one runs on this machine (loopback only), keeps its accounts, sessions, one-time
// codes and feedback in memory and builds its server list from the small table below. ApiClient
// sends calls to other hosts here with the host as the first path segment; the IP lookups answer
// with the caller's loopback address. Server configs are not encrypted here and nothing is decoded.
// The speed-test server is also served over HTTPS (the app measures over HTTPS), with a
// certificate for 127.0.0.1 that the JDK's keytool makes when the stand-in starts; HTTPS
// connections made in this process then trust it, as the device trusts a speed-test server's.
package apiserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ApiStandInServer(private val port: Int = 8080) {
    class Account(val id: Int, val email: String, var password: String, val firstName: String, val lastName: String)
    class Session(val id: Int, val token: String, val account: Account, val deviceName: String, val deviceId: String, val createdAt: String)
    class Feedback(val fields: Map<String, Any?>)

    /** One row of the server table: a city of a country served on one protocol; purpose is its special use (Stream, Game, Sports) or none. */
    class ServerRow(
        val id: Int, val country: String, val flag: String, val city: String, val timeZone: String,
        val lat: String, val lng: String, val protocol: String, val type: String,
        val totalUsers: Int, val allowedUsers: Int, val cpuUsage: Double, val serverSpeed: Double,
        val purpose: String = "",
    )

    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val lock = Any()
    private val accounts = LinkedHashMap<String, Account>()
    private val sessions = LinkedHashMap<String, Session>()
    private val otps = HashMap<String, String>()
    private val wireguardIps = LinkedHashMap<String, String>()
    private var nextAccountId = 1
    private var nextSessionId = 1

    /** Codes the server would have mailed, newest last: (email, code). */
    val outbox = ArrayList<Pair<String, String>>()
    val feedback = ArrayList<Feedback>()

    /** Speed-test uploads received. */
    @Volatile
    var uploads = 0

    /** The server list it hands out; addresses are on this machine's loopback range. */
    val serverTable = listOf(
        ServerRow(1, "Germany", "de", "Frankfurt", "Europe/Berlin", "50.11", "8.68", "openvpn", "free", 12, 100, 35.0, 820.0),
        ServerRow(2, "Germany", "de", "Berlin", "Europe/Berlin", "52.52", "13.40", "shadowsocks", "premium", 4, 100, 20.0, 900.0, "Stream"),
        ServerRow(3, "Netherlands", "nl", "Amsterdam", "Europe/Amsterdam", "52.37", "4.90", "openvpn", "free", 30, 100, 55.0, 640.0),
        ServerRow(4, "United States", "us", "New York", "America/New_York", "40.71", "-74.01", "openvpn", "premium", 8, 150, 15.0, 950.0, "Stream"),
        ServerRow(5, "United States", "us", "Dallas", "America/Chicago", "32.78", "-96.80", "shadowsocks", "free", 40, 150, 60.0, 500.0, "Sports"),
        ServerRow(6, "Japan", "jp", "Tokyo", "Asia/Tokyo", "35.68", "139.69", "openvpn", "premium", 2, 80, 10.0, 700.0, "Game"),
    )

    private var server: HttpServer? = null
    private var secureServer: HttpsServer? = null

    val actualPort: Int get() = server?.address?.port ?: port
    val baseUrl: String get() = "http://127.0.0.1:$actualPort/"

    fun start(): ApiStandInServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
        s.start()
        server = s
        val secure = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        secure.httpsConfigurator = HttpsConfigurator(sslContext())
        secure.createContext("/") { exchange -> handle(exchange) }
        secure.executor = s.executor
        secure.start()
        secureServer = secure
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        secureServer?.stop(0)
        secureServer = null
    }

    /** A TLS context whose key and self-signed certificate for 127.0.0.1 keytool makes in a temporary folder. */
    private fun sslContext(): SSLContext {
        val dir = Files.createTempDirectory("api-stand-in").toFile()
        val store = File(dir, "stand-in.p12")
        val password = "stand-in"
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", password,
            "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
        ).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        check(process.waitFor() == 0) { "keytool could not make the stand-in's certificate" }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, password.toCharArray()) } }
        dir.deleteRecursively()
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password.toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
        return SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            if (speedTestFile(exchange)) return
            val (status, body) = route(exchange)
            val bytes = json.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            exchange.sendResponseHeaders(500, -1)
        } finally {
            exchange.close()
        }
    }

    private fun route(exchange: HttpExchange): Pair<Int, Any?> {
        val method = exchange.requestMethod
        var segments = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }
        val remoteIp = exchange.remoteAddress.address.hostAddress
        // A first segment naming a host is where the app meant to send the call
        val host = segments.firstOrNull()?.takeIf { it.contains('.') || it.contains(':') }
        if (host != null) segments = segments.drop(1)
        val path = segments.joinToString("/")
        val hostName = host?.substringBefore(':') ?: ""
        val query = parseForm(exchange.requestURI.rawQuery ?: "")
        val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val auth = exchange.requestHeaders.getFirst("Authorization")
        synchronized(lock) {
            when {
                hostName == "ipinfo.io" -> return 200 to ipInfo(remoteIp)
                hostName.endsWith("ipify.org") -> return 200 to mapOf("ip" to remoteIp)
                hostName.endsWith("bigdatacloud.net") -> return 200 to reverseGeocode()
                hostName.endsWith("geojs.io") -> return 200 to geoJs(remoteIp)
            }
            // An upload's body is random bytes, not a form
            if (method == "POST" && path == "speedtest/upload") {
                uploads++
                return 200 to mapOf("received" to bodyText.length)
            }
            val form = parseForm(bodyText)
            return when {
                method == "POST" && path == "api/android/auth/register" -> register(form)
                method == "POST" && path == "api/android/auth/login" -> login(form)
                method == "POST" && path == "api/android/auth/forgot-password" -> forgotPassword(form)
                method == "POST" && path == "api/android/auth/verify-otp" -> verifyOtp(form)
                method == "POST" && path == "api/android/auth/reset-password" -> resetPassword(form)
                method == "POST" && path == "api/android/auth/logout" -> logout(auth)
                method == "GET" && path == "api/android/auth/sessions" -> sessionList(auth)
                method == "DELETE" && path.startsWith("api/android/auth/sessions/") -> removeSession(auth, path.substringAfterLast('/'))
                method == "GET" && path == "servers" -> serverList(query, exchange.requestHeaders.getFirst("api-key"), hostName)
                method == "POST" && path == "api/wireguard/ip" -> wireguardIp(bodyText, hostName)
                method == "POST" && path.isEmpty() -> saveFeedback(bodyText)
                method == "POST" && path == "api/android/integrity/verify" -> verifyIntegrity()
                method == "GET" && path == "speedtest/servers" -> 200 to speedTestServers()
                else -> 404 to mapOf("code" to 404, "status" to "error", "message" to "Not found")
            }
        }
    }

    /** Speed-test servers: one, on this machine (over HTTPS), placed at the first row's city; url is where uploads go. */
    private fun speedTestServers(): List<Map<String, Any?>> = listOf(
        mapOf("id" to 1, "url" to "https://127.0.0.1:${secureServer!!.address.port}/speedtest/upload", "lat" to serverTable[0].lat, "lng" to serverTable[0].lng),
    )

    /**
     * Speed-test download files (speedtest/random<W>x<H>.jpg): W*H/2 random bytes, streamed. True when
     * the request was one of them and has been answered.
     */
    private fun speedTestFile(exchange: HttpExchange): Boolean {
        val name = exchange.requestURI.rawPath.removePrefix("/")
        val size = Regex("speedtest/random(\\d+)x(\\d+)\\.jpg").matchEntire(name)?.let {
            it.groupValues[1].toLong() * it.groupValues[2].toLong() / 2
        } ?: return false
        exchange.responseHeaders.add("Content-Type", "image/jpeg")
        exchange.sendResponseHeaders(200, size)
        val chunk = ByteArray(64 * 1024)
        exchange.responseBody.use { out ->
            var left = size
            while (left > 0) {
                random.nextBytes(chunk)
                val n = minOf(left, chunk.size.toLong()).toInt()
                out.write(chunk, 0, n)
                left -= n
            }
        }
        exchange.close()
        return true
    }

    /**
     * Decoding a Play Integrity token takes Google's decode service and the app's project credentials,
     * which this stand-in has not: it answers as a server that cannot verify the token.
     */
    private fun verifyIntegrity(): Pair<Int, Any?> =
        503 to mapOf("code" to 503, "status" to "error", "message" to "Integrity token could not be verified")

    private fun parseForm(text: String): Map<String, String> =
        text.split("&").filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun reply(code: Int, message: String, extra: Map<String, Any?> = emptyMap()): Pair<Int, Any?> =
        200 to (mapOf("code" to code, "status" to if (code == 200) "success" else "error", "message" to message) + extra)

    private fun newSession(account: Account, deviceName: String, deviceId: String): Session {
        val id = nextSessionId++
        val user = mapOf("id" to account.id, "name" to "${account.firstName} ${account.lastName}".trim(),
            "email" to account.email, "package" to "free")
        val now = System.currentTimeMillis() / 1000
        val token = signToken(mapOf("user" to user, "sid" to id, "iat" to now, "exp" to now + 30L * 24 * 3600))
        val createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        return Session(id, token, account, deviceName, deviceId, createdAt).also { sessions[token] = it }
    }

    /** A JWT signed with HMAC-SHA256 under this server's random key. */
    private fun signToken(payload: Map<String, Any?>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString(json.toJson(mapOf("alg" to "HS256", "typ" to "JWT")).toByteArray())
        val body = enc.encodeToString(json.toJson(payload).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return "$head.$body." + enc.encodeToString(mac.doFinal("$head.$body".toByteArray()))
    }

    private fun sessionFor(auth: String?): Session? = auth?.removePrefix("Bearer ")?.let { sessions[it] }

    private fun register(form: Map<String, String>): Pair<Int, Any?> {
        val email = form["email"].orEmpty().trim().lowercase(Locale.ROOT)
        val password = form["password"].orEmpty()
        val emailErrors = ArrayList<String>()
        val passwordErrors = ArrayList<String>()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) emailErrors.add("The email must be a valid email address.")
        else if (accounts.containsKey(email)) emailErrors.add("The email has already been taken.")
        if (password.length < 8) passwordErrors.add("The password must be at least 8 characters.")
        if (emailErrors.isNotEmpty() || passwordErrors.isNotEmpty()) {
            return reply(400, "Validation failed", mapOf("data" to mapOf("email" to emailErrors, "password" to passwordErrors)))
        }
        val account = Account(nextAccountId++, email, password, form["first_name"].orEmpty(), form["last_name"].orEmpty())
        accounts[email] = account
        val session = newSession(account, form["device_name"].orEmpty(), form["device_id"].orEmpty())
        return reply(200, "Registered", mapOf("token" to session.token, "token_type" to "Bearer"))
    }

    private fun login(form: Map<String, String>): Pair<Int, Any?> {
        val account = accounts[form["email"].orEmpty().trim().lowercase(Locale.ROOT)]
            ?: return reply(404, "Account not found")
        if (account.password != form["password"]) return reply(401, "Invalid credentials")
        val deviceId = form["device_id"].orEmpty()
        // A device signing in again replaces its old session
        sessions.values.filter { it.account === account && it.deviceId == deviceId }.forEach { sessions.remove(it.token) }
        if (sessions.values.count { it.account === account } >= MAX_DEVICES) return reply(402, "Maximum device limit reached")
        val session = newSession(account, form["device_name"].orEmpty(), deviceId)
        return reply(200, "Logged in", mapOf("token" to session.token, "token_type" to "Bearer"))
    }

    private fun forgotPassword(form: Map<String, String>): Pair<Int, Any?> {
        val account = accounts[form["email"].orEmpty().trim().lowercase(Locale.ROOT)] ?: return reply(404, "Account not found")
        val code = String.format(Locale.US, "%06d", random.nextInt(1_000_000))
        otps[account.email] = code
        outbox.add(account.email to code)
        return reply(200, "Code sent")
    }

    private fun verifyOtp(form: Map<String, String>): Pair<Int, Any?> {
        val email = form["email"].orEmpty().trim().lowercase(Locale.ROOT)
        val expected = otps[email]
        if (expected == null || expected != form["otp"]) return reply(409, "Invalid code")
        otps.remove(email)
        val now = System.currentTimeMillis() / 1000
        return reply(200, "Code verified", mapOf("token" to signToken(mapOf("reset" to email, "iat" to now, "exp" to now + 900))))
    }

    /** Reads a token this server signed: its payload, or null when the signature or expiry fails. */
    private fun readToken(token: String): Map<*, *>? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val enc = Base64.getUrlEncoder().withoutPadding()
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        if (enc.encodeToString(mac.doFinal("${parts[0]}.${parts[1]}".toByteArray())) != parts[2]) return null
        val payload = json.fromJson(String(Base64.getUrlDecoder().decode(parts[1]))) as? Map<*, *> ?: return null
        val exp = (payload["exp"] as? Number)?.toLong() ?: return null
        return if (exp > System.currentTimeMillis() / 1000) payload else null
    }

    private val usedResetTokens = HashSet<String>()

    private fun resetPassword(form: Map<String, String>): Pair<Int, Any?> {
        val token = form["token"].orEmpty()
        val email = readToken(token)?.get("reset") as? String
        val account = email?.let { accounts[it] }
        if (account == null || token in usedResetTokens) return reply(401, "Reset link expired")
        val password = form["password"].orEmpty()
        if (password.length < 8) return reply(400, "The password must be at least 8 characters.")
        if (password != form["password_confirmation"]) return reply(400, "The password confirmation does not match.")
        usedResetTokens.add(token)
        account.password = password
        return reply(200, "Password reset")
    }

    private fun logout(auth: String?): Pair<Int, Any?> {
        val session = sessionFor(auth) ?: return reply(401, "Unauthenticated.")
        sessions.remove(session.token)
        return reply(200, "Logged out")
    }

    private fun sessionList(auth: String?): Pair<Int, Any?> {
        val session = sessionFor(auth) ?: return reply(401, "Unauthenticated.")
        val list = sessions.values.filter { it.account === session.account }.map {
            mapOf("id" to it.id, "name" to it.deviceName, "location" to "localhost", "platform" to "android", "created_at" to it.createdAt)
        }
        return reply(200, "Sessions", mapOf("data" to list))
    }

    private fun removeSession(auth: String?, id: String): Pair<Int, Any?> {
        val session = sessionFor(auth) ?: return reply(401, "Unauthenticated.")
        val target = sessions.values.firstOrNull { it.account === session.account && it.id.toString() == id }
            ?: return reply(404, "Session not found")
        sessions.remove(target.token)
        return reply(200, "Session removed")
    }

    private fun serverList(query: Map<String, String>, apiKey: String?, hostName: String): Pair<Int, Any?> {
        // The keyed list call carries a package name and an api key; the plain one (no query) neither
        if (query.containsKey("package") && apiKey.isNullOrEmpty()) return 401 to mapOf("code" to 401, "message" to "Missing key")
        val countries = serverTable.groupBy { it.country }.map { (country, rows) ->
            mapOf("cname" to country, "flag" to rows.first().flag, "list" to rows.map { row ->
                mapOf(
                    "id" to row.id, "country" to row.country, "city_name" to row.city, "flag" to row.flag,
                    "timezone" to row.timeZone, "lat" to row.lat, "lng" to row.lng,
                    "ipaddress" to "127.0.0.${row.id + 1}", "protocol" to row.protocol,
                    "server_content" to openVpnProfile(row), "amnezia_content" to "", "type" to row.type,
                    "username" to "", "password" to "", "server_type" to row.purpose, "domain" to "",
                    "port" to "", "encryption" to "", "total_users" to row.totalUsers,
                    "allowed_users" to row.allowedUsers, "remote_id" to "", "cpu_usage" to row.cpuUsage,
                    "server_speed" to row.serverSpeed,
                )
            })
        }
        return 200 to mapOf(
            "status" to "success", "code" to 200, "excluded_protocols" to emptyList<Any>(),
            "shadowsocks_countries" to serverTable.filter { it.protocol == "shadowsocks" }.map { it.country }.distinct(),
            "ikev2_countries" to emptyList<String>(), "active_servers" to 0, "tcp_mode" to "",
            "server_load_factor" to 0, "default_server_reference" to "", "cpu_usage_state" to false,
            "server_speed_state" to false, "max_cpu" to 100.0, "min_server_speed" to 0.0, "servers" to countries,
        )
    }

    /** A plain OpenVPN client profile naming the row's address (openvpn rows only; others use none). */
    private fun openVpnProfile(row: ServerRow): String =
        if (row.protocol != "openvpn") "" else "client\ndev tun\nproto udp\nremote 127.0.0.${row.id + 1} 1194\nnobind\n"

    /** Hands each public key one address in 10.8.0.0/24, the same one on every call. */
    private fun wireguardIp(bodyText: String, hostName: String): Pair<Int, Any?> {
        val key = ((json.fromJson(bodyText) as? Map<*, *>)?.get("public_key") as? String).orEmpty()
        if (key.isEmpty()) return 400 to mapOf("error" to "public_key required")
        if (wireguardIps.size >= 250 && !wireguardIps.containsKey(key)) return 200 to mapOf("error" to "No free address on $hostName")
        val ip = wireguardIps.getOrPut(key) { "10.8.0.${wireguardIps.size + 2}" }
        return 200 to mapOf("ipaddress" to ip)
    }

    private fun saveFeedback(bodyText: String): Pair<Int, Any?> {
        val data = (json.fromJson(bodyText) as? Map<*, *>)?.get("data") as? Map<*, *>
            ?: return 200 to mapOf("code" to 400, "status" to "error", "message" to "No feedback")
        feedback.add(Feedback(data.entries.associate { it.key.toString() to it.value }))
        return 200 to mapOf("code" to 200, "status" to "success", "message" to "Feedback submitted")
    }

    private fun localCountry(): String = Locale.getDefault().country.ifEmpty { "US" }

    /**
     * Gives a fixed city "Localhost" and loc "0.0000,0.0000", where ipinfo.io gives the located
     * city, region and coordinates of the caller's public address. The country is the JVM's
     * default locale country, or "US" when that is empty, and the time zone is the JVM's default.
     */
    private fun ipInfo(ip: String): Map<String, Any?> = mapOf(
        "ip" to ip, "city" to "Localhost", "region" to "", "country" to localCountry(), "loc" to "0.0000,0.0000",
        "org" to "Loopback", "postal" to "", "timezone" to TimeZone.getDefault().id, "readme" to "",
    )

    /**
     * Gives zero coordinates and the city "Localhost", where the real service locates the caller.
     * Only the country code, the country name and the time zone entry come from the JVM's default
     * locale and time zone.
     */
    private fun reverseGeocode(): Map<String, Any?> = mapOf(
        "latitude" to 0.0, "longitude" to 0.0, "city" to "Localhost", "countryCode" to localCountry(),
        "countryName" to Locale("", localCountry()).getDisplayCountry(Locale.ENGLISH),
        "localityInfo" to mapOf("informative" to listOf(mapOf("description" to "time zone", "name" to TimeZone.getDefault().id))),
    )

    /**
     * Gives the city "Localhost" and coordinates "0.0", where geojs locates the caller's public
     * address. The country and time zone come from the JVM's default locale and time zone, not
     * from the address.
     */
    private fun geoJs(ip: String): Map<String, Any?> = mapOf(
        "ip" to ip, "city" to "Localhost", "region" to "", "country" to Locale("", localCountry()).getDisplayCountry(Locale.ENGLISH),
        "country_code" to localCountry(), "organization" to "Loopback", "asn" to "", "timezone" to TimeZone.getDefault().id,
        "latitude" to "0.0", "longitude" to "0.0",
    )

    companion object {
        const val MAX_DEVICES = 5

        /** Runs the stand-in on port 8080 (or the first argument) until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiStandInServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("API stand-in on ${server.baseUrl}")
        }
    }
}
