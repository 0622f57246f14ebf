/*
 * Wraps one of three unrelated values in the public value field, chosen by which constructor is
 * called: the given iterable of resolvers, a new empty ArrayDeque, or the given display metrics.
 */
package app.metrics

import android.util.DisplayMetrics
import storage.StorageManager
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

class ResolverHolder {

    @JvmField
    val value: Any

    constructor(storageManager: StorageManager, samWithReceiverResolvers: Iterable<*>) {

        this.value = samWithReceiverResolvers
        val name = StorageManager.NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor() {

        this.value = ArrayDeque<Any>()
    }

    constructor(displaymetrics: DisplayMetrics) {

        this.value = displaymetrics
    }

}
