/*
 * Helpers for laying out under the status bar: they give the system's status bar height and a
 * view's top layout margin.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Height of the status bar in pixels (the system dimen status_bar_height), 0 when the system has none. */
fun Fragment.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the platform defines no such dimension, and the check below
    // turns that into a height of 0.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** The gap the view keeps below the status bar: its top margin from the layout, 0 without margins. */
val View.statusBarMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
