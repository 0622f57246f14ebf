package extensions

import android.view.View

/** Runs action on each click of the view (see ViewExtensions.onClick). */
fun View.onClick(action: () -> Unit) {
    ViewExtensions.onClick(this, action)
}
