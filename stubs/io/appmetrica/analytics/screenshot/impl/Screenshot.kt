// Stand-ins for obfuscated AppMetrica screenshot internals (not served). d0_2.a is the function that
// reads the activity manager for the screenshot watcher; the stand-in has no watcher and finds
// nothing.
package io.appmetrica.analytics.screenshot.impl

import android.app.ActivityManager

class g0_2

class n_2

class d0_2 {
    companion object {
        @JvmStatic
        fun a(watcher: g0_2?, source: d0_2?, config: n_2?, activityManager: ActivityManager?): Any? = null
    }
}
