// Stand-in for Kotlin's NoWhenBranchMatchedException under its obfuscated name, as the result
// collectors throw it when a result is none of Loading, Success or Error (the two ints are the
// shrinker's constructor marker and carry nothing).
package A3

class K_2(marker: Int, flags: Int) : RuntimeException()
