// Stand-in for the Yandex Mobile Ads SDK's initialisation callback (not served here).
package com.yandex.mobile.ads.common

fun interface InitializationListener {
    fun onInitializationCompleted()
}
