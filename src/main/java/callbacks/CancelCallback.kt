/*
 * Invoking it does nothing for any kind; it only returns Unit.
 */
package callbacks

/**
 * What a dialog's cancel button runs after the dialog has closed; kind 1 (the remove-device
 * dialog) has nothing more to do.
 */
class CancelCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
