/*
 * Both states are singletons, so screens compare them with is or equality; neither carries data.
 */
package app.ui.languages

/** What the language view model reports: nothing yet, or the chosen locale is confirmed and saved. */
sealed class LanguagesState {
    object Idle : LanguagesState()
    object LocaleSet : LanguagesState()
}
