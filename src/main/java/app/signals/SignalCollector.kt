/*
 * Gathers ad request signals from a set of source configs into one shared SignalBuffer and reports
 * the result as an Outcome. fetchAdRequestSignals is the entry point: it wraps collectSignals in
 * an overall timeout and a tracing span. collectSignals drops disabled or skipped configs and
 * applies any ready updates from dp adapters. It then launches ASYNC configs concurrently under
 * one parent Job while fetching the rest in turn, each through fetchSignal. fetchSignal applies a
 * successful update to the shared buffer and turns a failed REQUIRED source into an is2, which
 * collectSignals maps to an internal-error outcome.
 */
package app.signals

import ads_mobile_sdk.cn0
import ads_mobile_sdk.cq0
import ads_mobile_sdk.dp
import ads_mobile_sdk.go
import ads_mobile_sdk.hm
import ads_mobile_sdk.ho
import ads_mobile_sdk.i71
import ads_mobile_sdk.is2
import ads_mobile_sdk.jq0
import ads_mobile_sdk.jr0
import ads_mobile_sdk.kq0
import ads_mobile_sdk.ku2
import ads_mobile_sdk.m53
import ads_mobile_sdk.nq0
import ads_mobile_sdk.pq0
import ads_mobile_sdk.pr0
import ads_mobile_sdk.pt2
import ads_mobile_sdk.qq0
import ads_mobile_sdk.uq0
import ads_mobile_sdk.us2
import ads_mobile_sdk.vp0
import ads_mobile_sdk.wu2
import ads_mobile_sdk.x43
import ads_mobile_sdk.yr0
import core.FlagDefaults
import core.InternalAdRequestEventEmitter
import core.Outcome
import core.PassthroughException
import core.SignalUpdate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout
import request.AdRequest
import kotlin.time.Duration

class SignalCollector(
    val signalSourceConfigs: Set<wu2>,
    val uiScope: CoroutineScope,
    val backgroundScope: CoroutineScope,
    val flags: cn0,
    val baseRequest: AdRequest,
    val internalAdRequestEventEmitter: InternalAdRequestEventEmitter,
) {

    suspend fun collectSignals(): Outcome {
        internalAdRequestEventEmitter.emitSignalCollectionStarted(baseRequest)
        val job = Job()
        val buffer = SignalBuffer()

        FlagDefaults.register(flags, "gad:signal_ids_to_skip", "")
        val ids = flags.a("gad:signal_ids_to_skip", "", hm.o) as String
        // The flag holds comma-separated source ids; for example "3,x" yields the set {"3", "x"}.
        val idList = ids.split(",").toSet()

        // An entry that is not an integer, or for which pr0.a returns null or throws, is dropped
        // rather than failing the request.
        val skippedSignalSources = idList.mapNotNull {
            val value = try {
                pr0.a(it.toInt())
            } catch (_: Exception) {
                null
            }
            value
        }.toSet()

        // A config with no e predicate is kept; one whose e returns false, or whose id is in the
        // skip set, is never fetched or applied.
        val filteredConfigs = signalSourceConfigs
            .filter { it.e?.invoke() ?: true }
            .filter { it.b().a() !in skippedSignalSources }

        // dp adapters are handled first because one may already hold an update that can be applied
        // without a fetch.
        val collectors: List<wu2> = filteredConfigs.filter { it is dp }
        val remainingConfigs: MutableList<wu2> = filteredConfigs.filter { it !is dp }.toMutableList()

        try {
            for (collector in collectors) {
                val adapter = collector as dp
                val update = adapter.f.k()
                if (update == null) {
                    // Adapters without an update are fetched like the other configs
                    remainingConfigs.add(adapter)
                } else {
                    val updateSignalsSpan = x43.a(jr0.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyList(), true)
                    updateSignalsSpan.use {
                        try {
                            x43.a().e().t = ku2(adapter.f.a(), null, 6)
                            update.applyTo(buffer)
                        } catch (t: Throwable) {
                            updateSignalsSpan.b(t)
                            if (t is PassthroughException) throw t
                            updateSignalsSpan.a(t)
                            if (t is TimeoutCancellationException) throw yr0(t)
                            if (t is CancellationException) throw vp0(t)
                            if (t is uq0) throw t
                            throw cq0(t)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Nothing has been launched under the job yet, and the failure is returned as an
            // outcome rather than thrown.
            job.cancel()
            return kq0(e, null, null, 6)
        }

        // Adapters appended to remainingConfigs above take part in this split like any other
        // config.
        val (asyncConfigs, syncConfigs) = remainingConfigs.partition { it.b == us2.ASYNC }

        val deferredSignals = asyncConfigs.map {
            // Ordinal 0 runs on the background scope, ordinal 1 on the UI scope
            val coroutineScope = when (it.c.ordinal) {
                0 -> backgroundScope
                1 -> uiScope
                else -> throw NoWhenBranchMatchedException()
            }
            // Passing job as context makes it the parent of every async fetch, so job.cancel() in
            // the failure paths below stops fetches that are still running.
            coroutineScope.async(job) {
                fetchSignal(it, buffer)
            }
        }

        try {
            // Sync configs run one after another on the caller's coroutine while the async ones
            // proceed, so a sync failure skips awaitAll.
            syncConfigs.forEach { signalSourceConfig ->
                fetchSignal(signalSourceConfig, buffer)
            }
            deferredSignals.awaitAll()
        } catch (e: is2) {
            job.cancel()
            return nq0(e.a, i71.INTERNAL_ERROR)
        } catch (e: Exception) {
            job.cancel()
            return kq0(e, null, null, 6)
        }

        // Failed optional sources just add nothing, so the buffer holds only the updates that were
        // applied.
        return pq0(buffer)
    }

    suspend fun fetchAdRequestSignals(): Outcome {
        val adRequestSignalFetchSpan =
            x43.a(jr0.CUI_NAME_ADREQUEST_SIGNALS, emptyList(), true)
        return adRequestSignalFetchSpan.use {
            try {
                val result: Outcome = try {
                    // flags.p0() bounds the whole collection; the per-source timeouts in
                    // fetchSignal run inside this one.
                    val signals = withTimeout(flags.p0()) {
                        collectSignals()
                    }
                    // Emitted only when collection ends within the limit, even if its outcome is a
                    // failure.
                    internalAdRequestEventEmitter.emitSignalCollectionFinished()
                    signals
                } catch (e: TimeoutCancellationException) {
                    // An overall timeout becomes a qq0 outcome instead of propagating.
                    qq0(e, 1)
                }
                if (result is jq0) {
                    m53.a(result, false)
                }
                result
            } catch (t: Throwable) {
                adRequestSignalFetchSpan.b(t)
                if (t is PassthroughException) throw t
                adRequestSignalFetchSpan.a(t)
                if (t is TimeoutCancellationException) throw yr0(t)
                if (t is CancellationException) throw vp0(t)
                if (t is uq0) throw t
                throw cq0(t)
            }
        }
    }

    suspend fun fetchSignal(
        signalSourceConfig: wu2,
        buffer: SignalBuffer
    ) {
        val result: Outcome = try {
            // In integration tests a positive s0 can only lengthen the timeout: a 200 ms source
            // with s0 of 1 s gets 1 s, a 2 s source keeps 2 s.
            val timeout = if (
                go.a() == ho.INTEGRATION_TEST &&
                flags.s0() > Duration.ZERO
            ) {
                maxOf(signalSourceConfig.c(), flags.s0())
            } else {
                signalSourceConfig.c()
            }
            withTimeout(timeout) {
                signalSourceConfig.d()
            }
        } catch (e: Exception) {
            // Any exception, this fetch's own timeout included, is turned into a kq0 outcome here
            // instead of propagating.
            kq0(e, null, null, 6)
        }
        if (result is pq0) {
            val updateSignalsSpan = x43.a(jr0.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyList(), true)
            updateSignalsSpan.use {
                try {
                    // The update is applied under its own span with this source's id set on
                    // x43.a().e().t, matching the adapter path in collectSignals.
                    x43.a().e().t =
                        ku2(signalSourceConfig.b().a(), null, 6)
                    (result.a() as SignalUpdate).applyTo(buffer)
                } catch (t: Throwable) {
                    updateSignalsSpan.b(t)
                    if (t is PassthroughException) throw t
                    updateSignalsSpan.a(t)
                    if (t is TimeoutCancellationException) throw yr0(t)
                    if (t is CancellationException) throw vp0(t)
                    if (t is uq0) throw t
                    throw cq0(t)
                }
            }
        } else if (result is jq0 &&
            signalSourceConfig.a() == pt2.REQUIRED
        ) {
            throw is2(
                "Required signal with id ${signalSourceConfig.b().a().name} failed: $result"
            )
        }
    }
}
