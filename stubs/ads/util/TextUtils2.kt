// Stand-in for R8-merged static helpers of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served): only the members the project's code calls.
package ads.util

import Rb.a_2
import Rb.c_2

object TextUtils2 {
  /** A flag's default span of [amount] [unit]s (the flag's [key] names it in errors). */
  @JvmStatic
  fun toDuration(amount: Long, unit: c_2, key: String): a_2 {
    require(amount >= 0) { "Negative default for $key" }
    return a_2(amount * unit.millis)
  }

  /** Checks that a provided value is there (a provider must not return null). */
  @JvmStatic
  fun checkProvided(value: Any?) {
    checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
  }
}
