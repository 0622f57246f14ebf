/*
 * Can be called on a null receiver. The write goes through apply, so it reaches disk later.
 */
package com.mbridge.msdk.advanced.manager

import android.content.SharedPreferences

/** Stores a long in the app's preferences; a missing store writes nothing. */
fun SharedPreferences?.putLongValue(key: String, value: Long) {
    this?.edit()?.putLong(key, value)?.apply()
}
