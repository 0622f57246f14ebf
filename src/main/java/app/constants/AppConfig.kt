/*
 * Forwards one string from the shared config object; the getter reads it anew on every access, so
 * it follows later changes.
 */
package app.constants

/** The Firestore key from remote config (app.config.AppConfig.firestoreKeyV9). */
object AppConfig {

    @JvmStatic val firestoreKeyOverride: String get() = app.config.AppConfig.firestoreKeyV9
}
