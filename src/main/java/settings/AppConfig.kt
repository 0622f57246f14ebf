/*
 * A process-wide flag for a completed premium purchase flow; it starts false and is held only in
 * memory.
 */
package settings

/** Set when a purchase flow on the premium screen has completed. */
object AppConfig {

    @JvmStatic var premiumCompleted: Boolean = false
}
