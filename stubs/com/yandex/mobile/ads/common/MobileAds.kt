// Stand-in for the Yandex Mobile Ads SDK entry point (not served by any registry here): only the
// initialisation the app calls. Nothing is set up; the listener hears that initialisation ended.
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationCompleted() }
    }
}
