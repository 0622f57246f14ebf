/*
 * Holds a single process-wide flag that callers set and clear themselves.
 */
package display

/**
 * Whether the full-screen native ad dialog is up, so a second one is not opened over it.
 */
object AdDisplayState {
    @JvmStatic
    var isNativeDialogShowing: Boolean = false
}
