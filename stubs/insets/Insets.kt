// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a view's window-insets listener, the insets it gets (wrapping WindowInsetsCompat), their implementation view, and the dispatch to a child.
package insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

interface WindowInsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsListenerResult): WindowInsetsListenerResult
}

class WindowInsetsListenerResult(val compat: WindowInsetsCompat) {
    val impl: WindowInsetsSnapshot
        get() = WindowInsetsSnapshot(compat)

    fun insetLeft(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).left

    fun insetTop(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).top

    fun insetRight(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).right

    fun insetBottom(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
}

class WindowInsetsSnapshot(private val compat: WindowInsetsCompat) {
    fun systemInsets(): Insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())

    /** The same insets with the system bars' part consumed. */
    fun consumed(): WindowInsetsListenerResult =
        WindowInsetsListenerResult(
            WindowInsetsCompat.Builder(compat).setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE).build()
        )
}

object InsetsHelper {
    @JvmStatic
    fun dispatchInsets(view: View, insets: WindowInsetsListenerResult) {
        ViewCompat.dispatchApplyWindowInsets(view, insets.compat)
    }
}
