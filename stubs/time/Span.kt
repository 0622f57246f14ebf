// Stand-in for kotlin.time.Duration's static helpers under R8-renamed names (library internals inlined into the next-gen Google
// Mobile Ads SDK): SpanUnit is DurationUnit; combine adds a duration to one given as its raw value.
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

typealias SpanUnit = DurationUnit

object Span {
  /** raw (Duration's raw value: nanoseconds or, with the low bit set, milliseconds, shifted left by one) plus other. */
  @JvmStatic
  fun combine(raw: Long, other: Duration): Duration {
    val value = raw shr 1
    val first = if (raw and 1L == 0L) value.toDuration(DurationUnit.NANOSECONDS) else value.toDuration(DurationUnit.MILLISECONDS)
    return first + other
  }
}
