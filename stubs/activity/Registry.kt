// Stand-in for androidx.activity's ActivityResultRegistry under a relocated name (activity.Registry): the bookkeeping
// the merged result lambda (app.dispatch.DispatchRunnable kinds 7, 8) reads, and dispatchResult.
package activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import result.CallbackEntry

open class Registry {
    /** Request code to key. */
    @JvmField val requestKeys: MutableMap<Int, String> = HashMap()

    /** Key to registered callback and contract. */
    @JvmField val callbacks: MutableMap<String, CallbackEntry<*>> = HashMap()

    /** Keys launched and not answered yet. */
    @JvmField val launched: MutableList<String> = ArrayList()

    /** Raw results that arrived with no callback registered. */
    @JvmField val unclaimed: Bundle = Bundle()

    /** Parsed results that arrived with no callback registered. */
    @JvmField val unclaimedResults: MutableMap<String, Any?> = HashMap()

    /** Hands a raw result to its callback through the contract, or keeps it until one registers. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = requestKeys[requestCode] ?: return false
        @Suppress("UNCHECKED_CAST")
        val entry = callbacks[key] as CallbackEntry<Any?>?
        val callback = entry?.callback
        if (callback != null && launched.contains(key)) {
            callback.onActivityResult(entry.contract.parseResult(resultCode, data))
            launched.remove(key)
        } else {
            unclaimedResults.remove(key)
            unclaimed.putParcelable(key, ActivityResult(resultCode, data))
        }
        return true
    }
}
