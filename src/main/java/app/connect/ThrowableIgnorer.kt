/*
 * Serves as a (Throwable) -> Unit callback that discards every error passed to it; three shared
 * instances are exposed as static fields.
 */
package app.connect

class ThrowableIgnorer(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}

    companion object {
        @JvmField
        val ZERO = ThrowableIgnorer(0)

        @JvmField
        val ONE = ThrowableIgnorer(1)

        @JvmField
        val TWO = ThrowableIgnorer(2)
    }
}
