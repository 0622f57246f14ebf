/*
 * Routes calls from many callback interfaces to one object whose behavior is chosen by its
 * `payload` and its `kind` code. Each interface method casts `payload` to the type that method
 * needs, so an instance only works through the interface that matches what it was built with.
 * Player-listener events go through `invoke`, which switches on `kind`. Runnable work goes through
 * `run`. Other methods cover billing purchase results, codec scoring, building track candidates
 * and bridging a coroutine `Deferred` to a future. The class keeps no state beyond the two
 * constructor values.
 */
package app.transfer

import android.graphics.drawable.Drawable
import app.billing.BillingViewModel
import callbacks.CompletionCallback
import androidx.media3.common.text.CueGroup
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import crypto.keyhandler.EventTime
import crypto.keyhandler.PlaybackState
import handles.StreamHandle
import com.google.common.collect.ImmutableList as ImmutableItems
import com.google.common.collect.ImmutableList as ItemSequence
import java.io.IOException
import kotlinx.coroutines.Deferred as DeferredTask
import media.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException as PlayerError
import androidx.media3.common.Player.Listener as PlayerListener
import androidx.media3.common.TrackGroup
import mediacodec.CodecInfo
import mediacodec.CodecUtil
import mediacodec.ScoreProvider
import mediasource.LoadEventInfo
import mediasource.MediaLoadData
import mediautil.ListenerEvent
import netstack.CheckedRunnable
import netstack.RequestCallbackWrapper
import trackselection.SelectionParameters
import trackselection.TrackCandidate
import trackselection.TrackInfoFactory
import yads.ao0
import yads.bd2
import yads.bm3
import yads.ch3
import yads.cw0
import yads.dg1
import yads.i83
import yads.jl1
import yads.km
import yads.kn1
import yads.kz
import yads.nf2
import yads.ng1
import yads.nx0
import yads.pq2
import yads.qp
import yads.ta0
import yads.tx0
import yads.uu0
import yads.uw2
import yads.v31
import yads.wl1
import yads.wt2
import yads.xl1
import yads.xn0
import yads.xy0
import yads.zk2

/**
 * A wrong pairing of payload and interface fails with a ClassCastException when the method is
 * called. Nothing is checked when the object is built.
 */
class DispatchAdapter(val payload: Any?, val kind: Int) : ListenerEvent, PurchasesResponseListener, CheckedRunnable,
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, ScoreProvider, TrackInfoFactory, ng1, bd2, wt2, zk2, bm3, pq2, ta0, qp, xy0, v31,
    kz, wl1 {

    /**
     * Keeps only `mediaLoadData`, under kind 7. The event time, load info, error and canceled flag
     * are discarded, so `invoke` can later record only the data type of the failed load.
     */
    constructor(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(mediaLoadData, 7)

    /**
     * The event time is dropped. Only `payload` and `kind` affect later dispatch.
     */
    constructor(eventTime: EventTime?, payload: Any?, kind: Int) : this(payload, kind)

    override fun a() {
        ch3.a(payload as ch3)
    }

    override fun a(drawable: Drawable?) {
        uu0.a(payload as uu0, drawable)
    }

    override fun a(item: Any?): Int {
        return xl1.a(payload as nx0, item as jl1)
    }

    /**
     * Returns 1 only when both tests pass. The codec's MIME type must equal the format's sample
     * MIME type or the alternative type from `CodecUtil`. The codec must also report the format as
     * supported, with the flag set to false. Any other codec scores 0.
     */
    override fun getScore(codecInfo: Any?): Int {
        val info = codecInfo as CodecInfo
        val format = payload as Format
        val supported: Boolean =
            (info.mimeType == format.sampleMimeType || info.mimeType == CodecUtil.alternativeMimeType(format)) &&
                info.isFormatSupported(format, false)
        return if (supported) 1 else 0
    }

    override fun e() {
        uw2.a(payload as km)
    }

    /**
     * `kind` decides how `listener` is cast and which call it receives. Kinds not listed, such as
     * 4 or 8 to 16, fall to the final branch.
     */
    override fun invoke(listener: Any?) {
        val obj = payload
        when (kind) {
            0 -> {
                (listener as PlayerListener).onMediaMetadataChanged((obj as MediaMetadata))
            }

            1 -> {
                (listener as PlayerListener).onCues((obj as CueGroup))
            }

            // For kind 2 the payload is a `PlayerSession`, and its current state's metadata is
            // forwarded.
            2 -> {
                (listener as PlayerListener).onMediaMetadataChanged((obj as PlayerSession).state.mediaMetadata)
            }

            3 -> {
                (listener as PlayerListener).onMetadata((obj as Metadata))
            }

            // Kinds 5, 6 and 7 write fields on a `PlaybackState` rather than calling a listener
            // method.
            5 -> {
                (listener as PlaybackState).pendingPlayerError = obj as PlayerError
            }

            // Adds the counters onto the running totals. For example, 3 dropped so far plus
            // `droppedBufferCount` 2 gives 5. Played frames grow by `renderedOutputBufferCount` in
            // the same way.
            6 -> {
                val playbackState = listener as PlaybackState
                val counters = obj as DecoderCounters
                val dropped = playbackState.droppedFrames
                val droppedDelta = counters.droppedBufferCount
                playbackState.droppedFrames = dropped + droppedDelta
                val played = playbackState.playedFrames
                val playedDelta = counters.renderedOutputBufferCount
                playbackState.playedFrames = played + playedDelta
            }

            7 -> {
                (listener as PlaybackState).ioErrorType = (obj as MediaLoadData).dataType
            }

            17 -> {
                ao0.a(obj as kn1, listener as nf2)
            }

            else -> {
                (obj as xn0).a((listener as nf2))
            }
        }

    }

    /**
     * Publishes the purchases found by a query. A non-zero response code leaves `purchases`
     * untouched.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, mPurchaseList: List<Purchase>) {
        // Code 0 is the Play Billing success code.
        if (billingResult.getResponseCode() == 0) {
            val arrayList: MutableList<Purchase> = ArrayList()
            if (!mPurchaseList.isEmpty()) {
                for (purchase in mPurchaseList) {
                    // Only purchases in the PURCHASED state are kept. A purchased item that is not
                    // yet acknowledged is acknowledged through the view model and is still
                    // included in the list.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        arrayList.add(purchase)
                        if (!purchase.isAcknowledged()) {
                            (payload as BillingViewModel).acknowledgePurchase(purchase)
                        }
                    }
                }
                // Every path through this block publishes the same filtered list. This includes an
                // empty filtered list, an empty product list on the first purchase, and an
                // exception from `getProducts`.
                try {
                    if (!arrayList.isEmpty()) {
                        val products: List<String> = arrayList[0].getProducts()
                        if (products.isEmpty()) {
                            val purchases = (payload as BillingViewModel).purchases
                            purchases.update(arrayList)
                            return
                        }
                        val purchases = (payload as BillingViewModel).purchases
                        purchases.update(arrayList)
                        return
                    }
                    val purchases = (payload as BillingViewModel).purchases
                    purchases.update(arrayList)
                    return
                } catch (e: Exception) {
                    val purchases = (payload as BillingViewModel).purchases
                    purchases.update(arrayList)
                    return
                }
            }
            // Reached only when the query returned no purchases at all, so an empty list is
            // published.
            val purchases = (payload as BillingViewModel).purchases
            purchases.update(emptyList<Purchase>())
        }
    }

    override fun a(value: Long): Long {
        return (payload as cw0).a(value)
    }

    /**
     * Kind 10 closes a stream handle. Any other kind treats the payload as a request callback
     * wrapper.
     */
    @Throws(IOException::class)
    override fun run() {
        val obj: Any? = payload
        when (kind) {
            10 -> {
                (obj as StreamHandle).close()
            }

            else -> {
                val wrapper = obj as RequestCallbackWrapper
                val request = wrapper.request
                // Only the first transition out of the started state reports the response.
                if (request.state.compareAndSet(1, 4)) {
                    // The response info is read only after this call wins the state change, so the
                    // callback gets it at most once.
                    val responseInfo = request.responseInfo
                    wrapper.callback.onResponseStarted(request, responseInfo)
                }
            }
        }
    }

    /**
     * Builds one candidate per track in the group, all sharing the same renderer index and
     * selection parameters. `formatSupports` is indexed by track, so it needs at least
     * `trackGroup.length` entries. An empty group yields an empty list.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): ItemSequence<TrackCandidate> {
        val builder = ImmutableItems.builder<TrackCandidate>()
        var trackIndex = 0
        while (trackIndex < trackGroup.length) {
            builder.add(
                TrackCandidate(
                    rendererIndex,
                    trackGroup,
                    trackIndex,
                    payload as SelectionParameters,
                    formatSupports[trackIndex]
                )
            )
            trackIndex++
        }
        return builder.build()
    }

    override fun a_6(): String {
        return dg1.b(payload as dg1)
    }

    override fun apply(item: Any?): Any? {
        return (payload as tx0).a(item as i83)
    }

    /**
     * Registers a completion handler on the deferred that carries both the completer and the
     * deferred, so the future is settled when the coroutine finishes. The handler is registered
     * here and not invoked here.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any {
        val deferred = payload as DeferredTask<*>
        deferred.invokeOnCompletion(CompletionCallback(1, completer, deferred))
        // The returned string becomes the future's debug label.
        return "Deferred.asListenableFuture"
    }
}
