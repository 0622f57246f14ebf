/*
 * Gives Java a static getter that reads the experiment value afresh on each call.
 */
package app.util

/** The servers paywall experiment variant (app.config.AppConfig.expIapServers). */
object AppConfig {

    @JvmStatic val configVersion: Long get() = app.config.AppConfig.expIapServers
}
