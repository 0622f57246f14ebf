/*
 * Turns a CoroutineContext into a CoroutineScope that can be closed; closing cancels the context's
 * Job, if it has one.
 */
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CoroutineScopeCloser(coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {

    override val coroutineContext: CoroutineContext = coroutineContext

    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }

}
