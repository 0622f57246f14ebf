// Stand-in for kotlin.text's repeat under an R8-renamed name (library internals inlined into the next-gen Google Mobile Ads
// SDK): only the members the project's code calls.
package common

object MathUtils {
  /** text repeated count times; IllegalArgumentException for a negative count. */
  @JvmStatic
  fun repeat(count: Int, text: String?): String = requireNotNull(text) { "text" }.repeat(count)
}
