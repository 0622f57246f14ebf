/*
 * Ties a coroutine that runs at start and a callback that runs at stop to the activity's
 * lifecycle, through one observer that holds the running job.
 */
package extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs doOnStart in the activity's scope each time it starts (cancelled on stop) and doOnStop each
 * time it stops.
 */
fun FragmentActivity.repeatOnLifecycle(doOnStart: suspend () -> Unit, doOnStop: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        var job: Job? = null

        override fun onStart(owner: LifecycleOwner) {
            // A new job is launched on every start, because the previous one was cancelled at
            // stop.
            job = lifecycleScope.launch { doOnStart() }
        }

        override fun onStop(owner: LifecycleOwner) {
            // Cancelling first tells doOnStart's work to stop before doOnStop runs, but the
            // cancellation is not awaited.
            job?.cancel()
            job = null
            doOnStop()
        }
    })
}
