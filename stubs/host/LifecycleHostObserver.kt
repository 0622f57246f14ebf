// Stand-in for a library's lifecycle-bound host observer (relocated internal): it stops observing when
// the host's lifecycle is destroyed (ConfigCallback kind 15 registers it).
package host

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleHostObserver(private val host: LifecycleOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) host.lifecycle.removeObserver(this)
    }
}
