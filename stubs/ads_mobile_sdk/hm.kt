// Stand-in for an R8-renamed flag reader of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served): reads a flag from the
// flag source, falling back to its default; only the members the project's code calls.
package ads_mobile_sdk

import ads.util.FlagSource

open class hm(@JvmField val flagSource: FlagSource) {

  /** The value of flag [key] read as [type], or [default] when the source has none of that type. */
  fun a(key: String, default: Any, type: Class<*>): Any {
    val value = flagSource.get(key) ?: return default
    return if (type.isInstance(value)) value else default
  }

  companion object {
    /** Type of duration flags. */
    @JvmField val j: Class<*> = Rb.a_2::class.java

    /** Type of string flags. */
    @JvmField val o: Class<*> = String::class.java
  }
}
