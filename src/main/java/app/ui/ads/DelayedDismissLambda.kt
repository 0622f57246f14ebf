/*
 * Waits five seconds in the calling coroutine and then, on the main dispatcher, runs
 * LanguageSelectionLambda, which reports a result and dismisses the dialog; cancelling the
 * coroutine during the wait skips both.
 */
package app.ui.ads

import android.app.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedDismissLambda(
    private val onResult: (Boolean) -> Unit,
    private val check: () -> Boolean,
    private val dialog: Dialog
) {
    suspend fun invoke() {
        delay(5000L)
        withContext(Dispatchers.Main) {
            LanguageSelectionLambda(onResult, check, dialog).invoke()
        }
    }
}
