/*
 * A singleton state whose toString gives a fixed name instead of the default class name and hash.
 */
package app.integrity.check

/** The check is running. */
object Loading : IntegrityResult() {
    override fun toString(): String = "Loading"
}
