/*
 * A singleton state that prints as its fixed name, like Loading.
 */
package app.integrity.check

/** The server found the app recognized by Play, the device sound and the package the expected one. */
object Verified : IntegrityResult() {
    override fun toString(): String = "Verified"
}
