/*
 * Sealed, so a when over intents can cover both events without an else branch.
 */
package alretia

/** What the split tunnelling screen asks of its view model. */
sealed class Intent {
    object BackPressEvent : Intent()
    data class SearchEvent(val query: String) : Intent()
}
