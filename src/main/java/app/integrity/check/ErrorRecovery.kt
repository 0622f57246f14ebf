package app.integrity.check

import app.ui.BaseViewModel
import app.ui.UiState
import app.utils.NotificationUtils

class ErrorRecovery(private val manager: BaseViewModel, private val kind: Int) {


    /**
     * Handles an exception thrown during the flow execution.
     * Kind 0 marks the error and emits it as an integrity error result,
     * any other kind publishes it as a UI state.
     */
    suspend fun recover(error: Throwable) {
        // Kind 0 is the integrity path: it flags the error and reports an IntegrityError; other
        // kinds surface the throwable in UI state.
        if (kind == 0) {
            NotificationUtils.errorReported = true

            // A throwable with no message still yields a non-empty text.
            val message = (error.message ?: "Unknown error")
            manager.emitResult(IntegrityError(message))
        } else {
            manager.uiState.emit(UiState(error = error))
        }

    }
}
