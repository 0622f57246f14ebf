/*
 * Forwards one number from the shared config object, read anew on each access.
 */
package app.parsing

/** The servers paywall experiment variant (app.config.AppConfig.expIapServers). */
object AppConfig {

    @JvmStatic val experimentVariant: Long get() = app.config.AppConfig.expIapServers
}
