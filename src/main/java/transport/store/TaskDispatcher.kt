/*
 * Routes a single object through many callback interfaces, choosing what each entry point does
 * from `kind` and casting the three untyped fields to whatever that branch needs. The largest part
 * is an SQLite event store. Kind 14 writes an event with its context, chunked payload and
 * metadata. Kind 13 reads events back and reassembles their payloads. The default `apply` branch
 * builds a dropped-event and storage report. `execute` runs the kind 14 insert inside a
 * transaction and then schedules delivery. The other methods pass their fields straight to static
 * helpers or to review and network callbacks.
 */
package transport.store

import android.app.ActivityManager
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.http.UrlResponseInfo
import android.util.Base64
import android.util.Log

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import crashlytics.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable

import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.ceil

import yads.qf1
import yads.ur1
import yads.vq2

import com.google.android.datatransport.runtime.logging.Logging
import config.AppConfig
import app.ui.ads.RatingTaskListener
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as ReasonCode
import metrics.EventDrop
import metrics.TransportGroup
import metrics.RewardStatus
import metrics.WindowHolder
import metrics.WindowInfo
import metrics.ReportResult
import events.EventBuilder
import events.Payload
import com.google.android.datatransport.runtime.TransportContext as RetryRequest
import events.SendRequest
import encoding.Encoding
import app.ads2.RewardFlow
import review.ReviewClient as ServiceFactory
import reviewinfo.ReviewResult
import persistence.TaskExecutor
import persistence.TransportLimits
import persistence.StoredEvent
import persistence.ExecutorRecord
import persistence.StoreFunction
import priority.PriorityMapper
import scheduling.SessionHolder
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import functions.ActionFunction
import functions.ArgFunction

/**
 * The fields are never reassigned. Each entry point casts them to its own types, so an instance
 * built with a kind that doesn't match the interface being called fails with ClassCastException
 * when it is invoked.
 */
class TaskDispatcher(
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : ur1,
    vq2,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    DispatchTask,
    CallbackTask,
    FunctionWithThrowable<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    StoreFunction {

    /**
     * Forwards a network event to `owner`'s callback, wrapping the response info through
     * ResultSender.from. Kind 0 passes `extra` as the read buffer; every other kind passes it as
     * the redirect location. It always returns null.
     */
    override fun runUnchecked(): Any? {
        val info = argument as UrlResponseInfo?
        val readHolder = owner as PingRound

        when (kind) {
            0 -> {
                readHolder.callback.onReadCompleted(
                    readHolder.request,
                    ResultSender.from(info),
                    extra as ByteBuffer?
                )
            }
            else -> {
                readHolder.callback.onRedirectReceived(
                    readHolder.request,
                    ResultSender.from(info),
                    extra as String?
                )
            }
        }
        return null
    }

    override fun run() {
        val readHolder = owner as ReadHolder

        when (kind) {
            2 -> {
                val countryCodes = readHolder.request

                // The callback fires only if the request state is still 5, and the same atomic
                // step moves it to 4. If another thread has changed the state first, the read
                // result is dropped without calling back.
                if (countryCodes.state.compareAndSet(5, 4)) {
                    readHolder.callback.onReadCompleted(
                        countryCodes,
                        argument as org.chromium.net.UrlResponseInfo?,
                        extra as ByteBuffer?
                    )
                }
            }
            else -> {
                readHolder.callback.onRedirectReceived(
                    readHolder.request,
                    argument as RedirectInfo?,
                    extra as String?
                )
            }
        }
    }

    /**
     * Passes the three fields and the string result to the static qf1.a, in that order.
     */
    override fun a(result: Any?) {
        qf1.a(
            owner as qf1?,
            argument as String?,
            extra as ArgFunction?,
            result as String?
        )
    }

    override fun apply(input: Any?): Any? {
        // CACHE_FULL is used twice: as the reason recorded when the store is full in kind 14, and
        // as the mapping for drop code 2 in the default branch.
        val errorMetric = ReasonCode.CACHE_FULL

        return when (kind) {
            7 -> io.appmetrica.analytics.screenshot.impl.d0_2.a(
                owner as io.appmetrica.analytics.screenshot.impl.g0_2?,
                argument as io.appmetrica.analytics.screenshot.impl.d0_2?,
                extra as io.appmetrica.analytics.screenshot.impl.n_2?,
                input as ActivityManager?
            )

            14 -> {
                val database = input as SQLiteDatabase
                val executor = owner as TaskExecutor
                // Estimates the database's size as page count times page size, for example 100
                // pages of 4096 bytes giving 409600 bytes.
                val pageCount = executor.database()
                    .compileStatement("PRAGMA page_count")
                    .simpleQueryForLong()
                val pageSize = executor.database()
                    .compileStatement("PRAGMA page_size")
                    .simpleQueryForLong()
                val limits = executor.limits
                val maxStorageBytes = limits.maxStorageSizeBytes
                val sendRequest = argument as SendRequest

                // The store is full: record the drop instead of inserting.
                if (pageCount * pageSize >= maxStorageBytes) {
                    // Records one dropped event under this transport name and returns -1 in place
                    // of a row id, so callers must treat -1 as "not stored".
                    executor.recordDroppedEvent(1L, errorMetric, sendRequest.transportName)
                    -1L
                } else {
                    val retryRequest = extra as RetryRequest
                    val existingContextId = TaskExecutor.findContextId(database, retryRequest)

                    // Reuses the transport context row if one already exists. Otherwise it inserts
                    // one with next_request_ms 0, and extras as Base64 with flag 0, which is
                    // Base64.DEFAULT. The new row id becomes the context id.
                    val contextId = existingContextId ?: run {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", retryRequest.backendName)
                        contentValues.put("priority", PriorityMapper.toValue(retryRequest.priority))
                        contentValues.put("next_request_ms", 0)

                        val extras = retryRequest.extras
                        if (extras != null) {
                            contentValues.put(
                                "extras",
                                Base64.encodeToString(extras, 0)
                            )
                        }

                        database.insert("transport_contexts", null, contentValues)
                    }

                    val payload = sendRequest.payload
                    val payloadBytes = payload.bytes
                    // A payload exactly equal to maxBlobSizePerRow still counts as inline. Only
                    // larger payloads are moved to event_payloads.
                    val shouldStoreInline = payloadBytes.size <= limits.maxBlobSizePerRow

                    val eventValues = ContentValues()
                    eventValues.put("context_id", contextId)
                    eventValues.put("transport_name", sendRequest.transportName)
                    eventValues.put("timestamp_ms", sendRequest.timestampMs)
                    eventValues.put("uptime_ms", sendRequest.uptimeMs)
                    eventValues.put("payload_encoding", payload.encoding.name)
                    eventValues.put("code", sendRequest.code)
                    eventValues.put("num_attempts", 0)
                    eventValues.put("inline", shouldStoreInline)
                    // Non-inline events keep an empty payload column, and the bytes live only in
                    // event_payloads rows keyed by this event id.
                    eventValues.put(
                        "payload",
                        if (shouldStoreInline) payloadBytes else ByteArray(0)
                    )
                    eventValues.put("product_id", sendRequest.productId)
                    eventValues.put("pseudonymous_id", sendRequest.pseudonymousId)
                    eventValues.put("experiment_ids_clear_blob", sendRequest.experimentIdsClearBlob)
                    eventValues.put("experiment_ids_encrypted_blob", sendRequest.experimentIdsEncryptedBlob)

                    val eventId = database.insert("events", null, eventValues)

                    // Payloads over the row limit are split into numbered chunks.
                    if (!shouldStoreInline) {
                        // With 2500 bytes and a 1000-byte limit, chunkCount is ceil(2.5) = 3. The
                        // slices are [0,1000), [1000,2000) and [2000,2500), stored with
                        // sequence_num 1 to 3. The reader in kind 13 relies on this numbering for
                        // ordering.
                        val chunkCount = ceil(
                            payloadBytes.size.toDouble() / limits.maxBlobSizePerRow
                        ).toInt()

                        for (chunkIndex in 1..chunkCount) {
                            val start = (chunkIndex - 1) * limits.maxBlobSizePerRow
                            val end = minOf(
                                chunkIndex * limits.maxBlobSizePerRow,
                                payloadBytes.size
                            )

                            val payloadSlice = payloadBytes.copyOfRange(start, end)
                            val payloadValues = ContentValues()
                            payloadValues.put("event_id", eventId)
                            payloadValues.put("sequence_num", chunkIndex)
                            payloadValues.put("bytes", payloadSlice)

                            database.insert("event_payloads", null, payloadValues)
                        }
                    }

                    // Each metadata entry becomes its own event_metadata row linked by eventId.
                    for ((key, value) in Collections.unmodifiableMap(sendRequest.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", key as String?)
                        metadataValues.put("value", value as String?)

                        database.insert("event_metadata", null, metadataValues)
                    }

                    // The new event's row id is the branch result, which `execute` receives as a
                    // Long.
                    eventId
                }
            }

            13 -> {
                // Expects the cursor's columns in this order: id, transport name, timestamp,
                // uptime, encoding, payload, code, inline flag, product id, pseudonymous id, clear
                // blob, encrypted blob. It appends one StoredEvent per row to the `argument` list.
                val cursor = input as Cursor
                val executor = owner as TaskExecutor

                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val hasInlinePayload = cursor.getInt(7) != 0

                    val builder = EventBuilder()
                    builder.metadata = HashMap()
                    // A row with a null transport name throws, which aborts the whole load.
                    builder.transportName = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.timestampMs = cursor.getLong(2)
                    builder.uptimeMs = cursor.getLong(3)

                    if (hasInlinePayload) {
                        val encodingValue = cursor.getString(4)
                        // A missing encoding name falls back to TaskExecutor.defaultEncoding.
                        val encoding = if (encodingValue == null) {
                            TaskExecutor.defaultEncoding
                        } else {
                            Encoding(encodingValue)
                        }

                        builder.payload = Payload(encoding, cursor.getBlob(5))
                    } else {
                        val encodingValue = cursor.getString(4)
                        val encoding = if (encodingValue == null) {
                            TaskExecutor.defaultEncoding
                        } else {
                            Encoding(encodingValue)
                        }

                        // Chunks are fetched ordered by sequence_num, so concatenating them in
                        // cursor order restores the bytes that kind 14 split.
                        val payloadCursor = executor.database().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId.toString()),
                            null,
                            null,
                            "sequence_num"
                        )

                        // The first pass totals the chunk sizes so the result is allocated once.
                        // The second pass copies each chunk at a running offset. The payload
                        // cursor is closed even if reading fails.
                        val payloadBytes = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalLength = 0

                            while (payloadCursor.moveToNext()) {
                                val chunk = payloadCursor.getBlob(0)
                                chunks.add(chunk)
                                totalLength += chunk.size
                            }

                            val result = ByteArray(totalLength)
                            var outputOffset = 0

                            for (chunk in chunks) {
                                System.arraycopy(
                                    chunk,
                                    0,
                                    result,
                                    outputOffset,
                                    chunk.size
                                )
                                outputOffset += chunk.size
                            }

                            result
                        } finally {
                            payloadCursor.close()
                        }

                        builder.payload = Payload(encoding, payloadBytes)
                    }

                    // Optional columns are set on the builder only when not SQL NULL, leaving
                    // builder defaults otherwise.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }

                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8)
                    }

                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9)
                    }

                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClearBlob = cursor.getBlob(10)
                    }

                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncryptedBlob = cursor.getBlob(11)
                    }

                    val request = extra as RetryRequest?
                    (argument as ArrayList<Any?>).add(
                        StoredEvent(eventId, request, builder.build())
                    )
                }

                // Results are delivered only through the `argument` list; the return value is
                // null.
                null
            }
            else -> {
                // Each cursor row holds a transport name, a numeric drop reason and a count. The
                // rows are grouped by transport name into `argument`, and the finished report is
                // assembled in `extra` and returned.
                val cursor = input as Cursor
                val executor = owner as TaskExecutor
                val droppedEventsByTransport =
                    argument as HashMap<String, MutableList<EventDrop>>

                while (cursor.moveToNext()) {
                    val transportName = cursor.getString(0)
                    val dropCode = cursor.getInt(1)
                    // Codes 0 to 6 map to fixed reasons. Any other code is logged and treated as
                    // REASON_UNKNOWN, so for example 9 becomes REASON_UNKNOWN.
                    val reason = when (dropCode) {
                        0 -> ReasonCode.REASON_UNKNOWN
                        1 -> ReasonCode.MESSAGE_TOO_OLD
                        2 -> errorMetric
                        3 -> ReasonCode.PAYLOAD_TOO_BIG
                        4 -> ReasonCode.MAX_RETRIES_REACHED
                        5 -> ReasonCode.INVALID_PAYLOD
                        6 -> ReasonCode.SERVER_ERROR
                        else -> {
                            Logging.d(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                dropCode
                            )
                            ReasonCode.REASON_UNKNOWN
                        }
                    }

                    val eventId = cursor.getLong(2)

                    // Creates the list the first time a transport name appears, so repeated names
                    // collect into one group.
                    if (!droppedEventsByTransport.containsKey(transportName)) {
                        droppedEventsByTransport[transportName] = ArrayList()
                    }

                    droppedEventsByTransport[transportName]!!.add(
                        EventDrop(eventId, reason)
                    )
                }

                for ((transportName, eventDrops) in droppedEventsByTransport) {
                    TransportGroup.count
                    ArrayList<Any?>()
                    // Each transport becomes one group holding a read-only view of its drop list,
                    // appended to the groups in `extra`.
                    val logDrop = TransportGroup(
                        transportName,
                        Collections.unmodifiableList(eventDrops)
                    )

                    ((extra as RewardFlow).groups as ArrayList<Any?>).add(logDrop)
                }

                // The status comes from a transaction run with the executor's current clock time.
                val windowInfo = executor.clock.getTime()

                (extra as RewardFlow).status = executor.inTransaction(
                    ExecutorRecord(windowInfo)
                ) as RewardStatus?

                val pageCount = executor.database()
                    .compileStatement("PRAGMA page_count")
                    .simpleQueryForLong()
                // Storage used is measured live from page count times page size. The capacity
                // comes from TransportLimits.DEFAULT, not from executor.limits. Status, groups,
                // storage and label are then copied from `extra` into the returned ReportResult.
                val pageSize = executor.database()
                    .compileStatement("PRAGMA page_size")
                    .simpleQueryForLong()

                (extra as RewardFlow).storage = WindowHolder(
                    WindowInfo(
                        pageCount * pageSize,
                        TransportLimits.DEFAULT.maxStorageSizeBytes
                    )
                )
                (extra as RewardFlow).label = executor.nameProvider.get() as String?

                ReportResult(
                    (extra as RewardFlow).status as RewardStatus?,
                    Collections.unmodifiableList((extra as RewardFlow).groups as ArrayList<Any?>),
                    (extra as RewardFlow).storage as WindowHolder?,
                    (extra as RewardFlow).label as String?
                )
            }
        }
    }

    /**
     * Stores one event and asks the scheduler to deliver it. The insert runs as kind 14 inside the
     * executor's transaction before scheduling. A full store still leads to scheduling, since the
     * -1 result isn't checked here.
     */
    override fun execute(): Any? {
        val sessionHolder = owner as SessionHolder
        val executor = sessionHolder.eventStore as TaskExecutor
        val retryRequest = argument as RetryRequest
        val sendRequest = extra as SendRequest

        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            Log.d(
                "TRuntime.SQLiteEventStore",
                "Storing event with priority=" +
                    retryRequest.priority +
                    ", name=" +
                    sendRequest.transportName +
                    " for destination " +
                    retryRequest.backendName
            )
        }

        executor.inTransaction(
            TaskDispatcher(executor, sendRequest, retryRequest, 14)
        ) as Long

        // Scheduling happens only after the transaction returns, so a scheduled send can find the
        // event already stored.
        sessionHolder.scheduler.schedule(retryRequest, 1, false)

        return null
    }

    /**
     * Handles the result of a review-info request. Every path sets ratingInProgress, and
     * exceptions from launching the flow are caught instead of propagated.
     */
    override fun onComplete(task: Task<Any?>) {
        val callback = owner as ServiceFactory
        val activity = argument as androidx.fragment.app.FragmentActivity?
        val resetPassword = extra as ActionFunction

        try {
            if (task.isSuccessful()) {
                val reviewResult = task.result as ReviewResult?
                AppConfig.ratingInProgress = true

                // Launches the review flow with the returned info. The same `extra` action goes to
                // both the completion and failure listeners, so it runs whichever way the flow
                // ends.
                val flowTask = callback.launchReviewFlow(activity, reviewResult)
                flowTask.addOnCompleteListener(RatingTaskListener(resetPassword))
                    .addOnFailureListener(RatingTaskListener(resetPassword))
            } else {
                // A failed task clears the in-progress flag, and the flow is never launched.
                AppConfig.ratingInProgress = false
                task.exception.toString()
            }
        } catch (exception: Exception) {
            // Any exception during launch also clears the flag, so the rating state never stays
            // set after an error.
            AppConfig.ratingInProgress = false
            exception.message
        }
    }

    /**
     * Passes the fields and the received config container to the static
     * RolloutsStateSubscriptionsHandler.a.
     */
    override fun onSuccess(result: Any?) {
        RolloutsStateSubscriptionsHandler.a(
            owner as RolloutsStateSubscriptionsHandler?,
            argument as Task<*>?,
            extra as RolloutsStateSubscriber?,
            result as ConfigContainer?
        )
    }

    /**
     * Kind 8 goes to CrashlyticsTasks.a and kind 9 to FirebaseRemoteConfig.i. Every other kind
     * goes to ConfigRealtimeHttpClient.b. Each call receives the three fields followed by the
     * completed task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            8 -> CrashlyticsTasks.a(
                owner as TaskCompletionSource<*>?,
                argument as AtomicBoolean?,
                extra as CancellationTokenSource?,
                task
            )
            9 -> FirebaseRemoteConfig.i(
                owner as FirebaseRemoteConfig?,
                argument as Task<*>?,
                extra as Task<*>?,
                task
            )
            else -> ConfigRealtimeHttpClient.b(
                owner as ConfigRealtimeHttpClient?,
                argument as Task<*>?,
                extra as Task<*>?,
                task
            )
        }
    }
}
