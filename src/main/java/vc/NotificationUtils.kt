/*
 * A global mutable string, empty until set and shared by all callers.
 */
package vc

/** Text added after the attempt count in the connection analytics events ("aTry"). */
object NotificationUtils {

    @JvmStatic
    var attemptSuffix: String = ""
}
