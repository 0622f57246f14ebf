/*
 * Runs one deferred call, chosen by an integer kind, by casting the stored target and payload to
 * the types that kind expects and passing position along as an int. Both constructors fill the
 * same four fields and differ only in argument order. Kinds 0 through 10 each have a branch, and
 * any other value falls through to the last one. If the objects given at construction do not fit
 * the kind, run fails with a ClassCastException only when it executes.
 */
package app.dispatch

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.os.Bundle
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Q_2
import com.google.common.util.concurrent.x_2
import com.inmobi.media.Ti
import com.inmobi.media.a2_2
import com.inmobi.media.pi
import com.inmobi.media.qa_2
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties
import com.vungle.ads.internal.util.c_2
import activity.Registry
import result.CallbackEntry
import results.ResultHolder
import events.Wrapper
import events.Listener
import yads.ng1
import yads.pk0
import yads.qg1
import yads.qk0
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException

// Deferred call whose target and payload are interpreted according to kind.
class DispatchRunnable : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // A CopyOnWriteArraySet iterates over a snapshot, so proxies added or removed by a
                // listener during this loop do not disturb it.
                val callbacks =
                    target as CopyOnWriteArraySet<CallbackProxy<*>>
                for (proxy in callbacks) {
                    // Disposed proxies are skipped entirely and get neither the position callback
                    // nor the event.
                    if (!proxy.disposed) {
                        // A position of -1 means no position. With position 3, each live proxy
                        // gets onEvent(3) before the event; with -1 it gets only the event.
                        if (position != -1) {
                            proxy.listener.onEvent(position)
                        }
                        // The flag is set before the event is invoked, so it is already true if
                        // the event throws.
                        proxy.notified = true
                        (payload as ListenerEvent<Any?>).invoke(proxy.value)
                    }
                }
            }

            1 -> ((target as Wrapper).listener as Listener).onEvent(
                position,
                payload as Serializable,
            )

            2 -> (target as pk0).a(
                payload as qk0,
                position,
            )

            3 -> qg1.a(
                target as CopyOnWriteArraySet<qg1>,
                position,
                payload as ng1,
            )

            4 -> {
                val future = payload as ListenableFuture<*>
                val position = position
                val output = target as x_2
                try {
                    // A cancelled source future clears output.f and then cancels the output
                    // without interrupting it.
                    if (future.isCancelled) {
                        output.f = null
                        output.cancel(false)
                    } else {
                        try {
                            output.i(
                                position,
                                Q_2.c(future)
                            )
                        } catch (e: ExecutionException) {
                            // The ExecutionException is unwrapped, so output.l receives the
                            // underlying cause rather than the wrapper.
                            output.l(
                                e.cause
                            )
                        } catch (t: Throwable) {
                            output.l(
                                t
                            )
                        }
                    }
                } finally {
                    // This step runs on every path, including cancellation and failure.
                    output.j(null)
                }
            }

            5 -> SdkProperties.d(
                target as InitializationListener,
                position,
                payload as String,
            )

            6 -> c_2.e.a(
                target as c_2,
                payload as Bitmap,
                position,
            )

            7 -> {
                val parsedResult = payload as ResultHolder<Any>
                val dispatcher = target as Registry
                val requestCode = position
                // A result whose request code has no registered key is dropped without any effect.
                val key = dispatcher.requestKeys[requestCode]
                if (key != null) {
                    @Suppress("UncheckedCast")
                    val callbackAndContract = dispatcher.callbacks[key] as CallbackEntry<Any>?
                    val callback = callbackAndContract?.callback
                    val parsed = parsedResult.value
                    // With no callback registered, the parsed value is stored in unclaimedResults
                    // under the key, replacing any earlier value, and the key leaves unclaimed.
                    if (callback == null) {
                        dispatcher.unclaimed.remove(key)
                        dispatcher.unclaimedResults[key] = parsed
                    } else if (dispatcher.launched.remove(key)) {
                        callback.onActivityResult(parsed)
                    }
                }
            }

            8 -> {
                // Builds a cancelled result that carries the SendIntentException as an extra, then
                // routes it through dispatchResult under the same request code.
                val mIntent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException,
                    )

                (target as Registry).dispatchResult(position, RESULT_CANCELED, mIntent)
            }

            9 -> (target as Ti).onGreatestScrollPercentageIncreased(
                position,
                payload as Bundle,
            )

            10 -> a2_2.a(
                target as a2_2,
                payload as pi,
                position,
            )

            else -> qa_2.a(
                target as pi,
                payload as qa_2,
                position,
            )

        }
    }

    /**
     * Picks the branch in run. It is not checked against the target and payload types when the
     * object is built.
     */
    val kind: Int
    val target: Any?
    val position: Int
    val payload: Any?

    constructor(
        target: Any?,
        index: Int,
        event: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.position = index
        this.payload = event
    }

    /**
     * Fills the same fields as the first constructor, but takes the payload before the index.
     */
    constructor(
        wrapper: Any?,
        payload: Any?,
        index: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.target = wrapper
        this.payload = payload
        this.position = index
    }

}
