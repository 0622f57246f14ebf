// Stand-in for kotlin.time.DurationUnit with its (library-internal) timeUnit.
package units

import java.util.concurrent.TimeUnit

/**
 * Each unit maps to the same-named TimeUnit, as in kotlin.time.DurationUnit, except that timeUnit
 * is public here rather than internal.
 */
enum class DurationUnitRef(val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}
