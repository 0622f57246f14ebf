/*
 * Runs one of eight bodies chosen by plan, all behind a single two-argument function type: storing
 * a connection result on a splash view model, posting a runnable for a success fragment, two text
 * searches that return a match's index and length, a fold step that checks a flow's emission
 * context, and three calls forwarded to static members. lambdaParameter is cast to the receiver
 * type its plan needs, so a mismatched plan and receiver fails with ClassCastException on first
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.splash

import android.content.Context
import android.content.Intent
import app.connection.ConnectionFailed
import app.connection.Connected
import app.connectionsuccess.ConnectionSuccessRunnable
import com.github.shadowsocks.VpnRequestActivity
import com.inmobi.media.Z5
import com.inmobi.media.cb_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Two-argument callback shared by several call sites; [plan] selects the body that runs
 * against [lambdaParameter].
 */
@Suppress("UNCHECKED_CAST")
class April2026ExperimentPlan(
    val lambdaParameter: Any?,
    val plan: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts both arguments to the types its plan expects and throws ClassCastException
     * on others; branches that only have side effects return Unit.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? = when (plan) {
        0 -> {
            // first is the success flag and second the failure message, which is read even on
            // success.
            val succeeded = first as Boolean
            val message = second as String
            // Success sets Connected (the current state holds no time) and failure keeps the message.
            val connectionStatus = (lambdaParameter as SplashViewModel).remoteConfigState
            connectionStatus.value = if (succeeded) {
                Connected
            } else {
                ConnectionFailed(message)
            }
            Unit
        }
        1 -> {
            first as String
            second as Int
            val fragment = lambdaParameter as ConnectionSuccessFragment
            // With no attached activity the runnable is never posted; runOnUiThread runs it at
            // once when already on the UI thread and queues it otherwise.
            fragment.activity?.runOnUiThread(ConnectionSuccessRunnable(fragment, 1))
            Unit
        }
        2 -> {
            val sequence = first as CharSequence
            val startIndex = second as Int
            // The search is case-sensitive and a match is always one character long, so searching
            // "a,b" for ',' from 0 yields Pair(1, 1).
            val index = sequence.indexOfAny(lambdaParameter as CharArray, startIndex, false)
            if (index < 0) null else Pair(index, 1)
        }
        3 -> {
            val sequence = first as CharSequence
            val startIndex = second as Int
            val strings = lambdaParameter as List<String>
            val match: Pair<Int, String>? = run {
                if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex)
                    return@run if (index >= 0) Pair(index, string) else null
                }
                // The range includes length itself, and a negative start is clamped to 0.
                val indices = startIndex.coerceAtLeast(0)..sequence.length
                if (sequence is String) {
                    for (index in indices) {
                        // At each index the first listed string that matches wins, so list order
                        // breaks ties: with ["ab", "abc"] in "abcd" the match is "ab" at 0.
                        val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (matching != null) {
                            return@run Pair(index, matching)
                        }
                    }
                } else {
                    for (index in indices) {
                        val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (matching != null) {
                            return@run Pair(index, matching)
                        }
                    }
                }
                null
            }
            // The match becomes (index, matched length), e.g. (0, 2) for the tie above, or null
            // when nothing matches.
            match?.let { Pair(it.first, it.second.length) }
        }
        4 -> {
            val count = first as Int
            val element = second as CoroutineContext.Element
            val key = element.key
            val collectElement = (lambdaParameter as SafeCollector<*>).collectContext[key]
            // Jobs are matched by ancestry, not identity, so emitting inside a scope coroutine
            // whose parent is the collecting job still passes.
            if (key === Job) {
                val collectJob = collectElement as Job?
                var emissionParentJob: Job? = element as Job
                // Skip scope coroutines up to the first job that is not one
                while (emissionParentJob != null &&
                    emissionParentJob !== collectJob &&
                    emissionParentJob is ScopeCoroutine<*>
                ) {
                    emissionParentJob = emissionParentJob.parent
                }
                // The walk must end on the collecting job itself, or on null when both are null;
                // anything else throws IllegalStateException.
                if (emissionParentJob !== collectJob) {
                    error(
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                if (collectJob != null) count + 1 else count
            } else if (element !== collectElement) {
                // A non-Job element that is not identical to the collector's marks a mismatch, and
                // Int.MIN_VALUE keeps the count negative through later increments.
                Int.MIN_VALUE
            } else {
                count + 1
            }
        }
        // Plans 5, 6 and the else branch pass the receiver and both arguments straight through and
        // return whatever the callee returns.
        5 -> VpnRequestActivity.f(
            lambdaParameter as VpnRequestActivity,
            first as Context,
            second as Intent,
        )
        6 -> Z5.a(lambdaParameter as Z5, first as String, second as Map<String, String>)
        else -> cb_2.a(lambdaParameter as cb_2, first as String, second as Map<String, String>)
    }
}
