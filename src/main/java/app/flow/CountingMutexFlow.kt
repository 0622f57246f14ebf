package app.flow

import app.adapter.AtomicCounterHolder
import app.splash.FlowCollectWrapper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Counter backed by an [AtomicCounterHolder], with a [Mutex] for running blocks under a lock.
 */
class CountingMutexFlow(filePath: String) : CountryCodes {

    // Shared Mutex instance for synchronized access across the class.
    val mutex = Mutex()
    // Mutable, thread-safe counter implementation.
    val counter = AtomicCounterHolder(6)

    // ====================== Overridden Functions ======================

    override suspend fun withLock(block: suspend () -> Any?): Any? = mutex.withLock<Any?> { block.invoke() }
    /**
     * The cast assumes the holder's value is an AtomicInteger; any other type fails here with a
     * ClassCastException.
     */
    override suspend fun current(): Int = (counter.value as AtomicInteger).get()
    override suspend fun increment(): Int = (counter.value as AtomicInteger).incrementAndGet()
    override val stateFlow: FlowCollectWrapper = FlowCollectWrapper(FlowSource(2, null))
    /**
     * The block always runs, acquired or not, so it must check its flag before touching guarded
     * state.
     */
    override suspend fun tryWithLock(block: suspend (Boolean) -> Any?): Any? { // Probe the lock immediately; report whether it was acquired.
        val locked = mutex.tryLock()
        try {
            return block.invoke(locked)
        } finally {
            // Unlock only a lock this call took, since unlocking a Mutex that is not held throws.
            if (locked) mutex.unlock()
        }
    }
}
