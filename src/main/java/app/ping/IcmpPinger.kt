package app.ping

import app.speedtest.PingScope
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal fun icmpPinger(
    pinger: PingScope,
    onPingUpdate: suspend (Double) -> Unit,
    onPingSummary: suspend (Double) -> Unit,
): suspend CoroutineScope.() -> Unit = pinging@{
    try {
        val minPing = Ref.DoubleRef()
        // 1000 ms is the starting minimum that updateMinPing compares against.
        minPing.element = 1000.0
        // "-c 1" sends one echo request to the API host the setting names. Merging stderr lets
        // error text reach the checks below.
        val builder = ProcessBuilder("ping", "-c 1", pingHost())
        builder.redirectErrorStream(true)
        val process = builder.start()
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        reader.use {
            for (line in it.lineSequence()) {
                if (line.contains("icmp_seq")) {
                    // The second to last token holds "time=<ms>"
                    val ping = line.split(" ")[line.split(" ").lastIndex - 1].removePrefix("time=").toDouble()
                    pinger.updateMinPing(ping, minPing)
                    onPingUpdate(minPing.element)
                } else if (line.startsWith("rtt ")) {
                    // Summary line "rtt min/avg/max/mdev = a/b/c/d ms": index 4 is the average
                    val ping = line.split("/")[4].toDouble()
                    pinger.updateMinPing(ping, minPing)
                    onPingSummary(minPing.element)
                } else if (line.contains("Unreachable") || line.contains("Unknown") ||
                    line.contains("100% packet loss")
                ) {
                    // Returns without waiting for the process, and nothing is reported for this
                    // run.
                    return@pinging
                }
            }
        }
        // Parse errors are also caught below, so a malformed line ends the run silently.
        process.waitFor()
    } catch (e: Exception) {
        // A failed ping is ignored
    }
}
