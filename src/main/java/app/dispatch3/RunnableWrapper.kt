/*
 * Bundles many unrelated callback interfaces into one object: each method casts `instance` to the
 * type its branch expects and either delegates to another call or does the work itself, with
 * `type` choosing the branch in `execute`, `accept`, `c`, `onSuccess` and `a()`. The `execute`
 * branches run SQLite transactions against the event store to reset drop counters, read them,
 * purge old events, or collect transport contexts that still have events and pass each to the
 * uploader. `d` sends a gzipped JSON POST and turns the outcome into a `Kc.e_2` holding a status
 * code, an optional redirect URL and a wait in milliseconds. `c` builds objects either through a
 * no-argument constructor or through Gson's `UnsafeAllocator`.
 */
package app.dispatch3

import C5.K_2
import Ga.J_2
import android.app.usage.UsageStatsManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import androidx.media3.extractor.text.CueEncoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.firebase.encoders.EncodingException
import com.inmobi.media.B1_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment
import com.yandex.div.core.view2.divs.tabs.DivSimpleTab
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import app.ui.binding.ServerListBinding
import app.ui.binding.FragmentServersListBinding as ServerListFragmentBinding
import app.dispatch3.q_2
import com.google.gson.internal.UnsafeAllocator
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J5_2
import io.appmetrica.analytics.impl.d2_2
import io.appmetrica.analytics.impl.v2_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.parsing.y_2
import app.servers.FragmentActionRunnable
import app.servers.ServersUiAction as OpenApplicationRunnable
import app.servers.ServerListFragment
import app.servers.ServerListFragment2

/** Callback adapter; [type] selects the behaviour and [instance] is the captured target. */
class RunnableWrapper(@JvmField val instance: Any?, @JvmField val type: Int) :
    q_2<Any?>,
    OnSuccessListener<Any?>,
    ActivationBarrierCallback,
    FunctionWithThrowable<Any?, Any?>,
    BaseDivTabbedCardUi.Input<DivSimpleTab>,
    r2.i_2,
    v4.b_2<Any?>,
    B0.e_2<Any?>,
    com.mbridge.msdk.config.component.info.provider.listener.a_2,
    DivPagerView.OnItemsUpdatedCallback,
    j2.j,
    m5.l_2,
    J4.b_2<S9.s_2, Kc.e_2, IOException>,
    OnCompleteListener<Any?> {

    /**
     * Passes the captured provider and the map straight to the static `a_2.a`; `type` plays no
     * part here.
     */
    override fun a(map: MutableMap<Any?, Any?>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(
            instance as com.mbridge.msdk.config.component.info.provider.a_2?,
            map
        )
    }

    /**
     * Every branch opens a transaction, and `setTransactionSuccessful` is reached only if no
     * statement throws, so `endTransaction` in `finally` rolls back a failed step instead of
     * committing part of it.
     */
    override fun execute(): Any? {
        val target = instance
        return when (type) {
            10 -> {
                // The store is read from field `i` of the `t4.f_2` target, not taken as the target
                // itself like types 11 and 12.
                val store = (target as t4.f_2).i as u4.h_2
                val database: SQLiteDatabase = store.d()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current time from `store.c.h()` is concatenated into the SQL, and both
                    // statements share one transaction, so the dropped-event rows are cleared and
                    // the upload time is stamped together or not at all.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.h())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }

            11 -> {
                val store = target as u4.h_2
                q4.a_2.e
                // The builder starts with null `c` and `e`, an empty list in `d` and an empty `b`,
                // and `Jc.p_2` receives it with the store and an empty map to fill while the
                // cursor is read.
                val builder = o8.c_2()
                builder.c = null
                builder.d = ArrayList<Any?>()
                builder.e = null
                builder.b = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.d()
                database.beginTransaction()
                val metrics: q4.a_2
                try {
                    // `u4.h_2.p` gets the cursor over every dropped-event row plus the `Jc.p_2`
                    // callback, and its result, cast to `q4.a_2`, is the value this branch
                    // returns.
                    metrics = u4.h_2.p(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        Jc.p_2(store, map, builder, 15)
                    ) as q4.a_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                metrics
            }

            12 -> {
                val store = target as u4.h_2
                // Events older than this timestamp are dropped.
                val cutoff = store.c.h() - store.e.d
                val database: SQLiteDatabase = store.d()
                database.beginTransaction()
                val deleted: Int
                try {
                    // One argument array serves both the count query and the delete, so both use
                    // the same cutoff; e.g. with `h()` = 1,000,000 and `e.d` = 600,000, rows with
                    // `timestamp_ms` below 400,000 are counted and then deleted.
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Each transport's old-event count is reported to `store.l` as
                        // `MESSAGE_TOO_OLD` before the delete in the same transaction, and the
                        // branch returns the number of rows `delete` removed.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.l(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                deleted
            }

            else -> {
                // The join keeps only transport contexts with at least one row in `events`, and
                // `distinct` stops a context from appearing once per event.
                val uploader = target as t4.h_2
                val database: SQLiteDatabase = (uploader.b as u4.h_2).d()
                database.beginTransaction()
                val list: ArrayList<Any?>
                try {
                    val cursor: Cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    try {
                        list = ArrayList()
                        while (cursor.moveToNext()) {
                            val builder = n4.l_2.a()
                            builder.H(cursor.getString(1))
                            // The stored integer priority is turned back into its enum through
                            // `PriorityMapping.valueOf`.
                            builder.d = PriorityMapping.valueOf(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            // Extras are stored as Base64 text; a null column stays null rather
                            // than decoding to an empty array, and flag 0 is `Base64.DEFAULT`.
                            builder.c = if (extras == null) null else Base64.decode(extras, 0)
                            list.add(builder.h())
                        }
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // The uploader is called only after the transaction has ended, so the database is
                // not held during these calls; each context is passed with 1 and `false`.
                for (context in list) {
                    uploader.c.a(context as n4.l_2, 1, false)
                }
                null
            }
        }
    }

    /**
     * Forwards the captured indicator view to the static `PagerIndicatorView.a`.
     */
    override fun e() {
        PagerIndicatorView.a(instance as PagerIndicatorView?)
    }

    /**
     * Type 14 encodes the cue, wraps it with its start time, and always appends the sample to
     * `extractor.c`; only when `extractor.j` equals -9223372036854775807 or the start is at or
     * after `j` is it also passed to `extractor.c(sample)`, e.g. with `j` = 5,000,000 a start of
     * 4,000,000 is only queued while 5,000,000 is also handed on. Any other type forwards the item
     * to `K_2.a`.
     */
    override fun accept(value: Any?) {
        when (type) {
            14 -> {
                val item = value as w1.a_2
                val extractor = instance as w1.h_2
                val startTimeUs = item.b
                val bytes = CueEncoder().encode(item.a, item.c)
                val sample = w1.g_2(bytes, startTimeUs)
                extractor.c.add(sample)
                val limit = extractor.j
                if (limit == -9223372036854775807L || item.b >= limit) {
                    extractor.c(sample)
                }
            }

            else -> (instance as K_2).a(value as w1.a_2?)
        }
    }

    /**
     * Passes the captured `d2_2` and the incoming `UsageStatsManager` to `v2_2.c` and returns its
     * result unchanged.
     */
    override fun apply(input: Any?): Any? {
        return v2_2.c(instance as d2_2?, input as UsageStatsManager?)
    }

    override fun c(): Any? {
        val target = instance
        return when (type) {
            0 -> {
                // Type 0 calls a no-arg constructor. Any other type hands the Class to Gson's UnsafeAllocator
                // instead.
                val constructor = target as Constructor<*>
                // Checked reflection failures are rethrown as `RuntimeException` naming the
                // constructor; for `InvocationTargetException` the cause is the exception the
                // constructor itself threw, not the wrapper.
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + j6.c_2.b(
                            constructor
                        ) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + j6.c_2.b(
                            constructor
                        ) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    j6.c_2.a
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

            else -> {
                val type = target as Class<*>
                try {
                    // Any exception from the allocator becomes a `RuntimeException` whose message
                    // names the class.
                    UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Only position 1 gets `divtable_tab_lastname`; position 0 and every position past 1 get
     * `tab_countries`. `adapter!!` throws if the fragment has no adapter.
     */
    override fun b(tab: m5.g_2, position: Int) {
        val adapter = (instance as ServersFragment).adapter!!
        val context = adapter.context

        val title = when (position) {
            0 -> context.getString(R.string.tab_countries)
            1 -> context.getString(R.string.divtable_tab_lastname)
            else -> context.getString(R.string.tab_countries)
        }
        tab.a(title)
    }


    @Suppress("UNCHECKED_CAST")
    override fun getTabs(): List<DivSimpleTab> {
        return DivTabsBinder.a(instance as ArrayList<DivSimpleTab>?)
    }

    /**
     * Types 2, 7 and 9 go to their own handlers, and every other type invokes the captured `y_2`
     * with the result.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            2 -> (instance as B7.d_2).invoke(result)
            7 -> (instance as q7.a_2).invoke(result)
            9 -> B1_2.a(instance as com.google.firebase.sessions.c_2?, result)
            else -> (instance as y_2).invoke(result)
        }
    }

    /**
     * Posts an `o_2` built with 17, the captured listener and the result to the main looper, so
     * that work runs on the main thread whichever thread delivered the result.
     */
    override fun onSuccess(result: r2.k?) {
        Handler(Looper.getMainLooper()).post(com.vungle.ads.internal.o_2(17, instance as r2.i_2, result))
    }

    /**
     * Both branches use `binding!!`, so the offline path throws if the fragment's binding is null
     * while it still has an activity.
     */
    override fun a() {
        when (type) {
            19 -> {
                val fragment = instance as ServerListFragment2
                // Nothing happens when the fragment has no activity. When isConnected reports false, the
                // refresh spinner stops and the runnable is handed to J_2.H. Otherwise the view
                // model is asked to refresh.
                if (fragment.activity != null) {
                    val activity = fragment.activity
                    if (activity != null && !com.bumptech.glide.ViewExtensions.isConnected(activity)) {
                        val binding = fragment.binding!!
                        (binding as ServerListBinding).refreshLayout.setRefreshing(false)
                        val hostActivity = fragment.activity
                        if (hostActivity != null) {
                            J_2.H(
                                hostActivity,
                                FragmentActionRunnable(fragment, 3)
                            )
                        }
                    } else {
                        fragment.getViewModel().refresh(true)
                    }
                }
            }

            else -> {
                // Same flow as type 19, but for `ServerListFragment`, its own binding class, and
                // an `OpenApplicationRunnable` built with code 1 passed to `J_2.H`.
                val fragment = instance as ServerListFragment
                if (fragment.activity != null) {
                    val activity = fragment.activity
                    if (activity != null && !com.bumptech.glide.ViewExtensions.isConnected(activity)) {
                        val binding = fragment.binding!!
                        (binding as ServerListFragmentBinding).refreshLayout.setRefreshing(false)
                        val hostActivity = fragment.activity
                        if (hostActivity != null) {
                            J_2.H(
                                hostActivity,
                                OpenApplicationRunnable(fragment, 1)
                            )
                        }
                    } else {
                        fragment.getViewModel().refresh(true)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun d(request: S9.s_2): Kc.e_2 {
        val backend = instance as l4.b_2
        val tag = "TRuntime." + "CctTransportBackend"
        val url = request.b_5 as URL
        // Level 4 is `Log.INFO`, so the request URL is logged only when that tag allows info
        // output.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        // Connecting may take up to 30000 ms, while the read timeout comes from the backend's
        // field `g`.
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed automatically; a 301, 302 or 307 is returned below with its
        // `Location` so the caller decides whether to retry there.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a non-null key.
        val apiKey = request.d as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only failures while writing the gzipped body are mapped to 500/400 responses.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.a.encode(request.c as m4.n_2, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            // Catch clauses are tried in order, and `ConnectException` and `UnknownHostException`
            // are subclasses of `IOException`, so they must come before the last clause to be
            // reported as 500 rather than 400.
            J_2.r("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return Kc.e_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            J_2.r("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return Kc.e_2(500, null, 0L)
        } catch (e: EncodingException) {
            J_2.r("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return Kc.e_2(400, null, 0L)
        } catch (e: IOException) {
            J_2.r("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return Kc.e_2(400, null, 0L)
        }
        // Reading the status code can itself throw `IOException`, which is not caught here and
        // leaves through the declared `@Throws`.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        J_2.q("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        J_2.q("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return Kc.e_2(responseCode, URL(location), 0L)
        }
        // Any status other than 200 or the three redirects returns at once with no body read and a
        // wait of 0.
        if (responseCode != 200) {
            return Kc.e_2(responseCode, null, 0L)
        }
        // On 200 the body is gunzipped only when `Content-Encoding` is exactly `gzip`; the parsed
        // response's field `a` becomes the wait returned with the code.
        return connection.inputStream.use { inputStream ->
            val stream: InputStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
            stream.use {
                val nextRequestMillis = m4.v_2.a(BufferedReader(InputStreamReader(it))).a
                Kc.e_2(responseCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Forwards the captured `J5_2` to its static `a` once the activation barrier releases.
     */
    override fun onWaitFinished() {
        J5_2.a(instance as J5_2?)
    }

    /**
     * Passes only whether the task succeeded, not its result or exception, to the captured
     * `A8.b_2`.
     */
    override fun onComplete(task: Task<Any?>) {
        (instance as A8.b_2).invoke(task.isSuccessful)
    }

}
