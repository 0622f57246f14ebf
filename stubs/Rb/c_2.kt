// Stand-in for an R8-renamed time unit enum (obfuscated library internals, not served): only the members the project's code calls.
package Rb

enum class c_2(val millis: Long) { MILLISECONDS(1L), SECONDS(1000L), MINUTES(60_000L), HOURS(3_600_000L) }
