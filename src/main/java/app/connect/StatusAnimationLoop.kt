/*
 * Goes through the string resources from lazyAdsLoader and fades each into tvStatus, then waits
 * the matching sessionDayCounts seconds. Each step suspends until its fade-in ends, so texts never
 * overlap.
 */
package app.connect

import app.ui.binding.ConnectFragmentBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun ConnectFragment.StatusAnimationLoop() {

    val textList = lazyAdsLoader.value

    for (i in textList.indices) {

        val textResId = textList[i]

        // With two entries, index 2 falls back to 5, so it waits 5000 ms.
        val delayTime = sessionDayCounts.getOrNull(i) ?: 5L // fallback to 5s if not found

        val text = getString(textResId)

        suspendCancellableCoroutine { cont ->

            val tvStatus = (binding as ConnectFragmentBinding?)?.tvStatus

            // A detached fragment or a missing view resumes at once, and the loop goes on to the
            // next text.
            if (!isAdded || tvStatus == null) {

                if (cont.isActive) cont.resume(Unit) { }

                return@suspendCancellableCoroutine

            }

            try {

                tvStatus.animate().alpha(0f).setDuration(500).withEndAction {

                    // If the fragment detached during the fade-out, the step resumes without
                    // changing the text.
                    if (!isAdded) {

                        if (cont.isActive) cont.resume(Unit)

                        return@withEndAction

                    }

                    tvStatus.text = text

                    tvStatus.animate().alpha(1f).setDuration(500).withEndAction {

                        if (cont.isActive) cont.resume(Unit)

                    }.start()

                }.start()

                // Cancelling the coroutine cancels the fade too; the isActive checks stop a second
                // resume.
                cont.invokeOnCancellation {

                    tvStatus.animate().cancel()

                }

            } catch (e: Exception) {

                // If the animation fails to start, it cancels the status animation and resumes so
                // the loop goes on.
                cancelStatusAnimation()

                if (cont.isActive) cont.resume(Unit) { }

            }

        }

        delay(delayTime * 1000)

    }

}
