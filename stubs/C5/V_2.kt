// Stand-in for C5.V_2, an obfuscated Guava immutable-list factory (library internals under a renamed name): only the members
// the project's code calls.
package C5

/**
 * v takes null elements; Guava's immutable lists throw NullPointerException on them.
 */
object V_2 {
  /** An unmodifiable list of the elements, in order. */
  @JvmStatic
  fun v(vararg elements: Any?): List<Any?> = java.util.Collections.unmodifiableList(elements.toList())
}
