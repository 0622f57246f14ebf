/*
 * A callable kept as an ad-load result callback; it stores the kind it was made for and ignores
 * the loaded flag it receives.
 */
package actions

/**
 * Result callback of an ad load started ahead of its screen (kind 6: the splash's returning-user
 * interstitial; kind 3: the server lists' rewarded ad awaited before a premium server). The splash
 * countdown and the server lists' follow-up read the loaded state themselves, so the result needs
 * no further step here.
 */
class ActionCallback(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
    }
}
