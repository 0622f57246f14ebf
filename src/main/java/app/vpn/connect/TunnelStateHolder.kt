/*
 * The AtomicReference lets backend callbacks and the jobs, on different threads, read the latest
 * state; setState overwrites without comparing.
 */
package app.vpn.connect

import java.util.concurrent.atomic.AtomicReference

/**
 * The tunnel the amnezia path hands to the backend: named after the server's city, it keeps the
 * last state the backend resolved for it. A new holder starts DOWN.
 */
class TunnelStateHolder(val name: String) {

    val state = AtomicReference(TunnelState.DOWN)

    fun setState(newState: TunnelState) {
        state.set(newState)
    }
}
