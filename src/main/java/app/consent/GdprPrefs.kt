/*
 * Global flag that gatherConsent sets true around the consent update.
 */
package app.consent

/**
 * Consent-check state: isChecking is true while a consent update is under way.
 */
object GdprPrefs {
    @JvmStatic
    var isChecking: Boolean = false
}
