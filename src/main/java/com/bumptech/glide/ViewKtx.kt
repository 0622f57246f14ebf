/*
 * Top-level extension forms that forward to ViewExtensions, plus invisible and pxToDp, which do
 * their work inline. pxToDp truncates toward zero, so 359.9 becomes 359.
 */
package com.bumptech.glide

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

// Extension forms of ViewExtensions' helpers, as the connection success screen's actions call them.

fun View.hide() = ViewExtensions.hide(this)

/** Hides the view but keeps its space in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Follows the same offline rules as ViewExtensions.isConnected: no service, no network or no
 * capabilities reads false.
 */
fun Context.isNetworkAvailable(): Boolean = ViewExtensions.isConnected(this)

fun Context.showToast(message: String) = ViewExtensions.showToast(this, message)

/** Runs the action on the UI thread once, while the fragment is attached (ViewExtensions.runOnFragment). */
fun runOnReady(fragment: Fragment, action: () -> Any?) = ViewExtensions.runOnFragment(fragment, action)

/**
 * A width already divided by the display density (a dp value, as the banner code computes it) as
 * the whole number of dp a banner size takes.
 */
fun Float.pxToDp(): Int = toInt()

fun View.show() = ViewExtensions.show(this)
