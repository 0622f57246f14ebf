/*
 * Runs a splash task chosen by the integer type. Types 0 and 1 hand SplashFragmentAction 6 or 5 to
 * ViewExtensions.runOnFragment. Any other type sets which ad views the splash binding shows, based
 * on the premium_user and isRussian preferences, and only while the fragment is attached and has a
 * binding.
 */
package app.splash

import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import app.ui.binding.SplashBinding

class SplashRunnable (
    val fragment: SplashFragment,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                ViewExtensions.runOnFragment(fragment, SplashFragmentAction(fragment, 6))
            }

            1 -> {
                ViewExtensions.runOnFragment(fragment, SplashFragmentAction(fragment, 5))
            }
            else -> {
                // This check keeps the binding from being touched after the fragment is detached
                // or its views are gone.
                if (fragment.isAdded && fragment.binding != null) {
                    val premiumUser =
                        AppPreferences.prefs?.getBoolean("premium_user", false)!!
                    // Premium users have both the ad frame and the Yandex banner hidden.
                    if (premiumUser) {
                        (fragment.binding as SplashBinding).apply {
                            ViewExtensions.hide(adFrame)
                            ViewExtensions.hide(yandexBanner)
                        }

                    } else {
                        val isRussian =
                            AppPreferences.prefs?.getBoolean("isRussian", false)
                        // A null preference counts as false; non-premium users without the flag
                        // keep whatever ad views are already shown.
                        if (isRussian==true){
                            // Russian users get the Yandex banner in place of the ad frame
                            try {
                                (fragment.binding as SplashBinding).apply {
                                    adFrame.removeAllViews()
                                    ViewExtensions.hide(adFrame)
                                    ViewExtensions.show(yandexBanner)
                                }
                            }
                            catch (e: java.lang.Exception){
                            }
                        }
                    }
                }
            }
        }
    }
}
