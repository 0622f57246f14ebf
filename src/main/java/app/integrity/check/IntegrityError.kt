/*
 * Failure outcome of an integrity check, printed as Error(message=...) rather than the default
 * data-class form.
 */
package app.integrity.check

data class IntegrityError(val message: String) : IntegrityResult() {
    override fun toString(): String = "Error(message=$message)"
}
