/*
 * A Boolean callback whose invoke ignores the result and returns at once.
 */
package tasks

/**
 * Result callback of the splash's first-time interstitial load. The splash countdown reads the
 * loaded state itself when it ticks, so the result needs no further step here.
 */
class PingScope : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
    }
}
