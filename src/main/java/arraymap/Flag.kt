/*
 * A CheckResult whose String constructor discards its message and yields failure.
 */
package arraymap

internal class Flag : CheckResult {
  constructor(error: String) : super(false)

  constructor(isSuccess: Boolean) : super(isSuccess)

  companion object {
    val TRUE = Flag(true)
    val FALSE = Flag(false)
  }
}
