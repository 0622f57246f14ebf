/*
 * r does the same as putLongValue: a null store writes nothing, otherwise the long is applied.
 */
package com.mbridge.msdk.advanced.manager

import android.content.SharedPreferences

/** App preference helper (not Mintegral code): stores a Long. */
object e_2 {
    @JvmStatic
    fun r(prefs: SharedPreferences?, key: String, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }
}
