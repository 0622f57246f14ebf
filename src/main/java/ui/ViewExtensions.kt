/*
 * Visibility shortcuts and a short toast; gone() also removes the view from layout, unlike
 * INVISIBLE.
 */
package ui

import android.content.Context
import android.view.View
import android.widget.Toast

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
