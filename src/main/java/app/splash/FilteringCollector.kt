/*
 * Wraps a FlowCollector so that every value passes through one of four steps, chosen by plan,
 * before it reaches delegate. The steps forward a status and plan pair once the connection has
 * settled, unwrap the status from such a pair, drop nulls, or unwrap the b field of a d_2 state.
 * Values that a step rejects are dropped silently, except in the last step, which throws.
 */
package app.splash

import app.connection.Connected
import app.connection.ConnectionFailed
import app.connection.ConnectionStatus
import errors.IllegalPlanException as UnmatchedStateException
import app.flow.b0_2
import app.flow.d_2
import app.flow.n0_2
import app.flow.x0_2
import app.flow.y0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [delegate]; [plan] selects the filtering or mapping applied before emitting.
 */
class FilteringCollector(
    val plan: Int,
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (plan) {
            0 -> {
                val pair = value as Pair<*, *>
                val status = pair.first as ConnectionStatus
                val cachedState = pair.second as PlanState
                // A pair passes only after a final status and once the plan has left GiftboxPlan:
                // (Connected, GiftboxPlan) is dropped and (ConnectionFailed, EnabledPlan) is
                // forwarded.
                val isFinished =
                    (status is Connected || status is ConnectionFailed) && cachedState !is GiftboxPlan
                if (isFinished) {
                    delegate.emit(value)
                }
            }

            1 -> {
                val status = (value as Pair<*, *>).first as ConnectionStatus
                delegate.emit(status)
            }

            2 -> {
                if (value != null) {
                    delegate.emit(value)
                }
            }

            else -> {
                // n0_2 is checked first and rethrows its own b; b0_2 and y0_2 throw
                // IllegalStateException, and any other non-d_2 state throws
                // UnmatchedStateException.
                val state = value as x0_2
                if (state is n0_2) {
                    throw state.b
                }
                if (state !is d_2) {
                    if (state is b0_2 || state is y0_2) {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    throw UnmatchedStateException(0, 0)
                }
                delegate.emit(state.b)
            }
        }
    }
}
