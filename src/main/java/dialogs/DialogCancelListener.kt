package dialogs

/** A dialog's cancel button: the same close-then-run listener as its confirm button. */
typealias DialogCancelListener = common.DialogActionListener
