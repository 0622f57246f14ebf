/*
 * Static UI helpers for fragments and views: click wiring, navigation (mostly forwarded to
 * FragmentExtensions), keyboard hiding and a gradient text shader. Only navigateAndPopUpTo builds
 * its own NavOptions and handles navigation errors itself.
 */
package ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.FragmentExtensions

object ViewUtils {
    fun setOnClick(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }

    /** A click runs [action] (the merged action classes are plain functions). */
    fun setOnClick(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }

    fun setSafeClickListener(view: View, action: () -> Unit) {
        FragmentExtensions.setSafeClickListener(view, action)
    }

    fun navigate(fragment: Fragment, destId: Int, args: Bundle? = null) {
        FragmentExtensions.navigateSafely(fragment, destId, args)
    }

    fun navigateBack(fragment: Fragment) = FragmentExtensions.navigateBack(fragment)

    /** Hides the soft keyboard from the activity's focused view (or its window's decor view). */
    fun hideKeyboard(activity: android.app.Activity) {
        // With no focused view, the decor view still supplies the window token needed to hide the
        // keyboard.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun navigateWithArgs(fragment: Fragment, destId: Int, args: Bundle) {
        FragmentExtensions.navigateSafely(fragment, destId, args)
    }

    /** Navigates to destId, first popping the back stack down to popUpToId. */
    fun navigateAndPopUpTo(fragment: Fragment, destId: Int, popUpToId: Int, args: Bundle?) {
        // Lookup and navigate failures are both swallowed: a fragment without a NavController, or
        // a destId it cannot reach, leaves the screen unchanged.
        try {
            // inclusive is false, so popUpToId itself stays on the back stack and only the
            // destinations above it are popped.
            val options = NavOptions.Builder().setPopUpTo(popUpToId, false).build()
            NavHostFragment.findNavController(fragment).navigate(destId, args, options)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        }
    }

    /** Paints the text with a left-to-right gradient from startColor to endColor. */
    fun addShader(textView: TextView, startColor: Int, endColor: Int) {
        // The width is measured from the current text, so a later text change keeps the old span.
        // For example, width 200 and textSize 40 give a gradient from (0,0) to (200,40), clamped
        // to endColor beyond that.
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(0f, 0f, width, textView.textSize, startColor, endColor, Shader.TileMode.CLAMP)
        // Setting a shader does not redraw the view by itself, hence the invalidate.
        textView.invalidate()
    }
}
