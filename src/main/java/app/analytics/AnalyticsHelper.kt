/*
 * Writes the user_type user property through AnalyticsLogger's Firebase Analytics instance and
 * swallows any exception, so the call never fails for its caller.
 */
package app.analytics

import app.analytics2.AnalyticsLogger

/** Analytics user properties. */
object AnalyticsHelper {

    /** Records whether the user is a free_user or a premium_user; failures (no analytics yet) are ignored. */
    fun setUserType(type: String) {
        try {
            AnalyticsLogger.myFirebaseAnalytics.setUserProperty("user_type", type)
        } catch (e: Exception) {
        }
    }
}
