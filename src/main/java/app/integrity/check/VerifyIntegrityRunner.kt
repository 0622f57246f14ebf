/*
 * Runs one verification as the body of a launched coroutine. It publishes Loading, sends the
 * verdict results to a MultiCollector and turns any error that escapes into an IntegrityError.
 */
package app.integrity.check

import app.integrity.verify.VerifyIntegrityFlow
import app.splash.MultiCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

class VerifyIntegrityRunner(
    private val manager: IntegrityManager,
    private val nonce: String,
) : suspend (CoroutineScope) -> Unit {

    /** SwitchingFunction's form: the runner as the body of a launched coroutine (no continuation yet). */
    constructor(manager: IntegrityManager, nonce: String, continuation: Continuation<*>?) : this(manager, nonce)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val repo = manager.playIntegrityRepo
        repo.run {

            // The string held in nonce is whatever IntegrityManager.verifyToken passed in, which
            // is the Play Integrity token, and VerifyIntegrityFlow sends it to the verify
            // endpoint.
            flow<IntegrityResult> {
                VerifyIntegrityFlow(this@run, nonce).run { verify() }

            }.onStart {
                // Loading goes out through the manager before the flow body starts.
                val collector = ResultCollector(manager)
                collector.collectResults()
            }.catch { throwable ->
                val recovery =
                    ErrorRecovery(manager, 0)
                // VerifyIntegrityFlow already catches Exception, so only other throwables, or
                // failures in onStart, reach this point; kind 0 flags the error and emits an
                // IntegrityError.
                recovery.recover(throwable)

            }.collect(
                MultiCollector(manager, 4)
            )
        }
    }
}
