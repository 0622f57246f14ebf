/*
 * Builds Firebase Analytics events from app state and stored preferences, and sends them.
 * logIpException and logConnectEvent both call getConnectionInfo, which picks the first non-VPN
 * internet network and names its transport. For cellular it also gets an ISP name through
 * getIspName; otherwise the stored "USER_ISP" value is used. myFirebaseAnalytics must be assigned
 * before any log call, because an uninitialized access throws and the surrounding catch drops the
 * event silently. deviceInfo, deviceVersion and appVersion are shared mutable fields that are read
 * each time an event is built.
 */
package app.analytics2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.core.content.edit
import com.bumptech.glide.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import vc.NotificationUtils
import java.util.regex.Pattern

object AnalyticsLogger {

    /**
     * Must be assigned before the first log call; until then every logging method silently sends
     * nothing.
     */
    lateinit var myFirebaseAnalytics: FirebaseAnalytics

    /**
     * Sent unchanged as "dInfo" by logConnectEvent, so it stays empty there until set.
     */
    var deviceInfo: String = ""

    var deviceVersion: String = ""
    /**
     * Read by both logIpException and logConnectEvent at the moment each event is built.
     */
    var appVersion : String = ""

    fun logEvent(event: String) {
        try {
            val bundle = Bundle().apply {
                // The event name doubles as parameter key and value, so logEvent("x") sends event
                // "x" with parameter x = "x".
                putString(event, event)
            }
            myFirebaseAnalytics.logEvent(event, bundle)
        } catch (e: Exception) {
        }
    }

    fun logDetailEvent(eventKey: String, eventValue: String) {
        try {
            val bundle = Bundle().apply {
                // The value always goes under the fixed key "details", whatever the event name.
                putString("details", eventValue)
            }
            myFirebaseAnalytics.logEvent(eventKey, bundle)
        } catch (e: Exception) {

        }
    }

    fun logIpException(context: Context, exception: String) {
        try {
            val server = AppPreferences.getSelectedServer()
            val report = getConnectionInfo(context)

            val connectionType = report.first

            // The case-insensitive match catches the "Data" label from getConnectionInfo; any
            // other connection type falls back to the stored ISP, or "" when prefs is null.
            val isp = if (report.first.equals("data", true)) report.second
            else AppPreferences.prefs?.getString("USER_ISP", "") ?: ""

            // Declared var so the blank-value pass below can swap in a new map.
            var params: Map<String, String?> = mapOf(

                "exp" to exception,

                // server info
                "sCntry" to server.countryName,
                "sName" to "${server.cityName}(${AppPreferences.prefs?.getString("connect_by", "def")})",

                // user info
                "dCntry" to AppPreferences.prefs?.getString("country_name_for_event", ""),

                "conn" to connectionType,
                "isp" to isp,
                "user" to (if (AppPreferences.isPremium()) "Pr" else "Fr"),

                // app info
                "appVer" to appVersion,
                "src" to AppPreferences.getProtocolSuffix()
            )

            // Iteration runs over the map captured at the start, so reassigning params inside the
            // loop does not disturb it. A null value becomes the string "null", which is not
            // blank, so it is sent as "null" rather than "unknown".
            params.forEach { (key, value) ->
                if (value.toString().isBlank()) {
                    // Adding an existing key to the map replaces its value, e.g. "isp" "" becomes
                    // "unknown".
                    params = params + (key to "unknown")
                }
            }

            val bundle = Bundle().apply {
                // Every value is stored as a string, even the null ones.
                params.forEach { (key, value) ->
                    putString(key, value.toString())
                }
            }

            myFirebaseAnalytics.logEvent("amnezia_ip", bundle)
        }
        catch (e : Exception){}
    }

    /**
     * Returns (connection type, ISP). The second element is an ISP name only for cellular and
     * "Nil" for every other result. A missing service or any exception gives ("Other", "Nil").
     */
    fun getConnectionInfo(context: Context): Pair<String, String> {
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as? ConnectivityManager
                    ?: return Pair(first = "Other", second = "Nil")

            // The first network in this array that qualifies decides the result, so with several
            // active networks the answer depends on their order.
            val networks = connectivityManager.allNetworks

            for (network in networks) {
                val caps =
                    connectivityManager.getNetworkCapabilities(network)
                        ?: continue

                // Skip networks without internet and VPN networks
                if (!caps.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                    caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_VPN)
                ) {
                    // VPNs are skipped so that the underlying physical transport is reported
                    // instead.
                    continue
                }

                // ✅ First actual internet network
                return when {

                    // Wi-Fi is tested before cellular, so a network reporting both transports is
                    // labelled "WiFi".
                    caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) -> {
                        Pair(
                            first = "WiFi",
                            second = "Nil"
                        )
                    }

                    caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) -> {
                        Pair(
                            first = "Data",
                            second = replaceWhitespace(getIspName(context))
                        )
                    }

                    caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) -> {
                        Pair(
                            first = "Ethernet",
                            second = "Nil"
                        )
                    }

                    else -> {
                        Pair(
                            first = "Other",
                            second = "Nil"
                        )
                    }
                }
            }

            // ❌ No actual internet network found
            return Pair(
                first = "Other",
                second = "Nil"
            )

        } catch (e: Exception) {
            return Pair(
                first = "Other",
                second = "Nil"
            )
        }
    }

    /**
     * Example: "  My  Telecom Co " is trimmed, then each whitespace run becomes one underscore,
     * giving "My_Telecom_Co".
     */
    fun replaceWhitespace(input: String): String {
        val trimmed = input.trim()
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(trimmed)
        return matcher.replaceAll("_")
    }

    /**
     * Takes the first non-blank of the network operator name, the SIM operator name and the stored
     * "USER_ISP". If a failed cast or lookup throws, the result is the stored value, or "".
     */
    fun getIspName(context: Context): String {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE)
                    as TelephonyManager

            listOf(
                tm.networkOperatorName,
                tm.simOperatorName,
                AppPreferences.prefs?.getString("USER_ISP", "")
            ).firstOrNull { !it.isNullOrBlank() }
                ?: AppPreferences.prefs?.getString("USER_ISP", "")
                ?: ""
        } catch (e : Exception){
            AppPreferences.prefs?.getString("USER_ISP", "") ?: ""
        }
    }

    fun logConnectEvent(context: Context, state: String) {
        try {
            val prefs = AppPreferences.prefs

            // The attempt counter is incremented and persisted before the event is built. If prefs
            // is null, the !! on the next line throws, the catch swallows it, and nothing is
            // logged.
            val atmtCount = (prefs?.getLong("ATTEMPT_COUNT", 0L) ?: 0L) + 1L
            // edit applies the change to the in-memory preferences at once, so the reads of
            // "ATTEMPT_COUNT" below already see atmtCount.
            prefs!!.edit { putLong("ATTEMPT_COUNT", atmtCount) }

            val server = AppPreferences.getSelectedServer()

            val report = getConnectionInfo(context)
            val connectionType = report.first
            val isDataCon = connectionType.equals("data", ignoreCase = true)
            val isp =
                if (isDataCon) {
                    report.second}
                else {
                    prefs.getString("USER_ISP", "") ?: ""
                }

            // Typed Any? so counts and server figures can keep their numeric types in the bundle.
            val params: Map<String, Any?> = mapOf(

                // connection info
                "state" to state,

                // counts
                "day" to prefs.getLong("DAY_COUNT", 0L),
                "sess" to prefs.getLong("SESSION_COUNT", 0L),
                "atmt" to prefs.getLong("ATTEMPT_COUNT", 0L),
                "aTry" to "${prefs.getLong("ATTEMPT_COUNT", 0L)}${NotificationUtils.attemptSuffix}",
                // server info
                "prtl" to server.protocol,
                "sCntry" to server.countryName,
                "sName" to "${server.cityName}(${prefs.getString("connect_by", "def")})",
                "load" to server.totalUsers,
                "cpty" to server.allowedUsers,

                // device info
                "dCntry" to prefs.getString("country_name_for_event", ""),

                // network info
                "conn" to connectionType,
                "isp" to isp,

                // app info
                "user" to (if (AppPreferences.isPremium()) "Pr" else "Fr"),
                "appVer" to appVersion,
                "dInfo" to deviceInfo,
                "dVer" to deviceVersion,
                "src" to AppPreferences.getProtocolSuffix()
            )


            val bundle = Bundle().apply {
                // Int, Long and Double values are stored with their own type. Everything else,
                // including null, is stored through toString(), so null becomes "null".
                params.forEach { (key, value) ->
                    when (value) {
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Double -> putDouble(key, value)
                        else -> putString(key, value.toString())
                    }
                }
            }

            // All connect attempts share the one event name, and the state parameter tells them
            // apart.
            myFirebaseAnalytics.logEvent("connect_button", bundle)
        }
        catch (_:Exception){
        }
    }

}
