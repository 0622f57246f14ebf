package actions

/**
 * Result callback of an ad load started ahead of its screen (kind 6: the splash's returning-user
 * interstitial). The splash countdown reads the loaded state itself when it ticks, so the result
 * needs no further step here.
 */
class ActionCallback(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
    }
}
