/*
 * Waits 300 ms, then hands ConnectionSuccessAction with code 15 for the fragment to
 * ViewExtensions.runOnFragment. If the coroutine is cancelled during the delay, that call is
 * skipped.
 */
package app.connectionsuccess

import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedShowCoroutine(
  val fragment: ConnectionSuccessFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(300L)
    ViewExtensions.runOnFragment(fragment, ConnectionSuccessAction(fragment, 15))
  }
}
