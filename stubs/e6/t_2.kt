// Stand-in for Gson's JsonObject under its R8-renamed name (obfuscated library internals): the members by name (b) and the
// lookup w(key), whose p() reads a member as a string; the values are real Gson elements.
package e6

import com.google.gson.JsonElement

class t_2 {
  @JvmField val b: LinkedHashMap<String, JsonElement> = LinkedHashMap()

  /** A member, read through [p]. */
  class Member(private val element: JsonElement?) {
    /** The member as a string; IllegalStateException when it is missing or not a single primitive. */
    fun p(): String {
      val value = element ?: throw IllegalStateException("No such member")
      return try {
        value.asString
      } catch (e: UnsupportedOperationException) {
        throw IllegalStateException(e)
      }
    }
  }

  fun w(key: String): Member = Member(b[key])
}
