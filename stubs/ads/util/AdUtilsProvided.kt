// Stand-ins for next-gen Google Mobile Ads SDK internals under the app-side names ads.util.AdUtils uses (obfuscated SDK
// internals, not served): only the members the project's code calls.
package ads.util

/** A flag provider of the SDK's object graph, by kind. */
class FlagSpec(@JvmField val kind: Int)

/** Protobuf size arithmetic outlined by R8: the varint size of the first value plus the other sizes. */
object IntUtils {
  @JvmStatic
  fun compute(first: Int, second: Int, third: Int, fourth: Int): Int {
    val varintSize = when {
      first < 0 -> 10
      first and (0.inv() shl 7) == 0 -> 1
      first and (0.inv() shl 14) == 0 -> 2
      first and (0.inv() shl 21) == 0 -> 3
      first and (0.inv() shl 28) == 0 -> 4
      else -> 5
    }
    return varintSize + second + third + fourth
  }
}

/** Records parse errors; each report keeps its messages. */
object ErrorReporter {
  class Report(@JvmField val error: Throwable, @JvmField val cause: Throwable) {
    @JvmField val messages: MutableList<String> = ArrayList()
  }

  @JvmField val reports: MutableList<Report> = java.util.Collections.synchronizedList(ArrayList())

  @JvmStatic
  fun record(error: Throwable, cause: Throwable): Report = Report(error, cause).also { reports.add(it) }
}
