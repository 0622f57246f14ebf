/*
 * Function whose kind selects the work it does. Kind 0 shows and plays the splash Lottie loader,
 * hides the overlay, and then starts either a loading job or a countdown. Kind 1 builds a timeout
 * report covering the writer and reader connection pools and raises it as an SQL exception. Every
 * other kind returns Ph.a(target, flag); kinds 0 and 1 return before reaching that line.
 */
package app.splash

import android.database.SQLException
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SplashBinding as FragmentSplashBinding
import com.inmobi.media.Ph
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import kotlinx.coroutines.launch

class SplashTimeoutAction(val kind: Int, val target: Any, val flag: Boolean) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as SplashFragment
                val lottie = (fragment.binding as FragmentSplashBinding).lottieSplashLoader
                com.bumptech.glide.ViewExtensions.show(lottie)
                (fragment.binding as FragmentSplashBinding).lottieSplashLoader.playAnimation()
                fragment.hideOverlay()
                // flag true restarts loading as a fresh lifecycle-scoped job, cancelling any
                // previous job; false starts the 12 s splash countdown.
                if (flag) {
                    val existing = fragment.job
                    existing?.cancel()
                    val job = fragment.lifecycleScope.launch(block = SplashLoadTask(fragment))
                    // The job is stored so that the next call with flag true can cancel it.
                    fragment.job = job
                    job.start()
                } else {
                    // The timer is stored on the fragment before it starts, so the fragment keeps
                    // a reference to the running countdown.
                    val task = StartupCountdown(kotlin.jvm.internal.Ref.IntRef(), fragment)
                    fragment.countdownTimer = task
                    task.start()
                }
                return Unit
            }
            1 -> {
                val holder = target as W1.h_2
                // A true flag names the reader pool as the one that timed out, and false names the
                // writer pool.
                val role = if (flag) "reader" else "writer"
                val dump = buildString {
                    append("Timed out attempting to acquire a ").append(role).append(" connection.")
                    appendLine()
                    appendLine()
                    appendLine("Writer pool:")
                    // Each pool writes its own state into the builder, and the writer pool is
                    // written first.
                    holder.c.d(this)
                    append("Reader pool:")
                    appendLine()
                    holder.b.d(this)
                }
                return try {
                    androidx.sqlite.throwSQLiteException(5, dump)
                } catch (e: SQLException) {
                    // holder.h picks the outcome: 1 rethrows the exception, 2 prints its stack
                    // trace, and any other value ignores it. In the last two cases Unit is
                    // returned.
                    when (holder.h) {
                        1 -> throw e as Throwable
                        2 -> e.printStackTrace()
                    }
                    Unit
                }
            }
        }
        return Ph.a(target as Ph, flag)
    }
}
