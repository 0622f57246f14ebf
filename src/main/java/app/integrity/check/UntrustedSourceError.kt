/*
 * Outcome for an app or device that fails the integrity verdict, with a reason users can read.
 */
package app.integrity.check

data class UntrustedSourceError(
    val reason: String = "It looks like this app was not installed from a trusted source. Please download the app from the official store to ensure your security."
): IntegrityResult() {
    override fun toString(): String = "Untrusted(reason=$reason)"
}
