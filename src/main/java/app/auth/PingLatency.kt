/*
 * Measures round-trip time to a host by running the system ping for one packet and parsing its
 * output. It returns 800 ms for every failure: a timeout, a nonzero exit, an exception, or no
 * readable time.
 */
package app.auth

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

class PingLatency(private val host: String) {

    fun measure(): Long {
        var process: Process? = null
        return try {
            process = ProcessBuilder("/system/bin/ping", "-c", "1", "-W", "1", host)
                .redirectErrorStream(true)
                .start()

            // Waits at most 800 ms for ping to exit; a slower run counts as the fallback value.
            val finished = process.waitFor(800, TimeUnit.MILLISECONDS)
            if (!finished) return 800L

            if (process.exitValue() != 0) return 800L

            BufferedReader(InputStreamReader(process.inputStream)).use { br ->
                var timeMs = 800L
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    val idx = line!!.indexOf("time=")
                    if (idx >= 0) {
                        // For a line like "time=23.4 ms", start skips the five characters of
                        // "time=", the substring is "23.4", and toLong truncates it to 23.
                        val start = idx + 5
                        val end = line!!.indexOf(" ms", start)
                        if (end > start) {
                            val ms = line!!.substring(start, end).toDoubleOrNull()?.toLong()
                            if (ms != null) {
                                timeMs = ms
                                break
                            }
                        }
                    }
                }
                timeMs
            }
        } catch (e: Exception) {
            800L
        } finally {
            // Each cleanup step is wrapped on its own, so one failing close does not skip the
            // others.
            process?.let {
                runCatching {
                    it.destroy()
                    it.destroyForcibly()
                }
                runCatching { it.inputStream?.close() }
                runCatching { it.errorStream?.close() }
                runCatching { it.outputStream?.close() }
            }
        }
    }
}
