/*
 * A Runnable that carries two untyped arguments and casts them by kind inside run. A wrong
 * argument type therefore fails only when the task runs, with a ClassCastException. Kinds 1 and 2
 * start a coroutine and return at once; every other kind focuses a field and asks for the
 * keyboard.
 */
package app.dispatch

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.alretia.LifecycleCollectJob
import app.speedtest.SpeedTestLifecycleLambda
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import kotlinx.coroutines.launch

/**
 * Work posted to a view's queue; kind picks what runs on first and second (the callers' kinds:
 * 1 and 2 start a screen's ad-state collection for free users, 12 opens the keyboard on a field).
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val fragment = first as SpeedTestFragment
                val activity = second as FragmentActivity
                // A fragment's lifecycleScope is cancelled when the fragment is destroyed, which
                // ends the collection with it.
                fragment.lifecycleScope.launch { SpeedTestLifecycleLambda(fragment, activity).run() }
            }

            2 -> {
                val fragment = first as AlreTiaFragment
                val activity = second as FragmentActivity
                fragment.lifecycleScope.launch { LifecycleCollectJob(fragment, activity).execute() }
            }

            else -> {
                val activity = first as FragmentActivity
                val field = second as View
                // showSoftInput acts on a focused view, so the field takes focus first.
                field.requestFocus()
                // A null service skips the request. SHOW_IMPLICIT asks rather than forces, so the
                // system may not show the keyboard.
                val input = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                input?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
