/*
 * loadReport starts reportLoadingAction in viewModelScope, which is cancelled when the view model
 * is cleared; send passes one state on to the base's emit.
 */
package app.report

import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import kotlinx.coroutines.launch

/** The connection report: the last session's time, IP, city and flag (see reportLoadingAction). */
class ConnectionReportViewModel : BaseViewModel() {

    suspend fun send(state: ConnectionReportUiState) {
        emit(state)
    }

    fun loadReport() {
        viewModelScope.launch { reportLoadingAction() }
    }
}
