// Stand-in for Play Integrity's internal tagged logger (obfuscated SDK internals, not served): only
// the constructor util.NetUtils calls; messages go to android.util.Log under the tag.
package integrity

import android.util.Log

class Logger(val tag: String) {
    fun d(message: String) {
        Log.d(tag, message)
    }
}
