package app.ui

/** A failure a view model reports to its screen. */
data class UiState(val error: Throwable? = null)
