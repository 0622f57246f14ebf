/*
 * Wraps a suspend block as a function object whose invoke runs it.
 */
package app.flow

class SuspendBlockInvoker(
    val block: suspend () -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = block()
}
