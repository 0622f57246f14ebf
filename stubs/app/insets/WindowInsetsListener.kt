// Stand-in (library interface under a relocated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a view's window-insets listener.
package app.insets

interface WindowInsetsListener {
    fun applyWindowInsets(view: android.view.View, inset: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat
}
