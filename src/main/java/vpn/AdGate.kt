/*
 * show() always throws UnsupportedOperationException, so any caller that reaches it ends with that
 * exception unless it catches it.
 */
package vpn

/**
 * The free user's ad step that tasks.TaskRunner's session tick calls. What it shows is not known
 * from its only caller (nothing builds that TaskRunner), so it is not written: calling it fails
 * loudly rather than pretending to show something.
 */
object AdGate {
    fun show() {
        throw UnsupportedOperationException("vpn.AdGate.show: the session tick's ad step is not known")
    }
}
