// Stand-in for the next-gen Google Mobile Ads SDK's flag store (SDK internals under this package, not served): the server-set flag values by key; none are set here.
package ads.util

open class FlagSource {
  val values: MutableMap<String, Any> = HashMap()

  open fun get(key: String): Any? = values[key]
}
