// Stand-in for kotlin.time's toDuration under an R8-renamed name (library internals inlined into the next-gen Google Mobile Ads
// SDK): only the members the project's code calls.
package style

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ThemeAttrColors {
  @JvmStatic
  fun toSpan(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
