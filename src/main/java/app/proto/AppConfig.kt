/*
 * Re-exposes four remote config values as static getters that read app.config.AppConfig on every
 * access, so callers see its current values, never a snapshot.
 */
package app.proto

/** Server-list settings from remote config (the values app.config.AppConfig holds). */
object AppConfig {

    @JvmStatic val ikev2Enabled: Boolean get() = app.config.AppConfig.ikev2Flag
    @JvmStatic val amneziaEnabled: Boolean get() = app.config.AppConfig.amneziaFlag
    @JvmStatic val customPrimaryUrl: String get() = app.config.AppConfig.primaryUrlV9
    @JvmStatic val customBackupUrl: String get() = app.config.AppConfig.backupUrlV9
}
