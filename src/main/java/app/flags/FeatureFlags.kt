/*
 * Holds named switches in memory for the life of the process.
 */
package app.flags

/**
 * Remote feature switches by name ("splash_ftu", "splash_returning"); a switch nothing has turned on
 * is off, as a remote config key without a value reads false.
 */
object FeatureFlags {
    @JvmStatic val flags = HashMap<String, Boolean>()

    /**
     * Comparing with true makes a missing name and a stored false both read as off.
     */
    @JvmStatic fun isEnabled(name: String): Boolean = flags[name] == true

    /** Whether a full-screen ad is up: the flag config.AppConfig holds. */
    @JvmStatic val isShowingAd: Boolean get() = config.AppConfig.isFullScreenAdShowing
}
