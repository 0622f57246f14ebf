/*
 * Routes each value from an observed stream into a ConnectFragment. Type 0 values switch the
 * banner views, and every other type is rendered as a ConnectionEvent.
 */
package app.connect

import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class ConnectFragmentCallback2(
    private val fragment: ConnectFragment, private val type: Int,
) : Function1<Any?, Unit> {
    /**
     * Type 0 means the value is the ad-emission Boolean; any other type is cast to ConnectionEvent.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> onEmitAdsChanged(value as Boolean)
            else -> fragment.renderUiState(value as ConnectionEvent)
        }
    }

    /**
     * A false emission does nothing, so the banner views are never switched back by this method.
     */
    private fun onEmitAdsChanged(emitAds: Boolean) {
        if (emitAds) {
            // Both checks stop the work when the fragment's view is gone, which keeps the
            // force-unwrapped binding below from being reached while null.
            if (fragment.isAdded && fragment?.binding != null) {
                with(AppPreferences.prefs)
                {
                    // A null prefs object or an absent key reads as false, so the views change
                    // only when isRussian is stored as true.
                    if (this?.getBoolean("isRussian", false) == true) {
                        with(fragment.binding!!) {
                            ViewExtensions.hide(adaptiveBannerLayout)
                            ViewExtensions.hide(adFrame)
                            ViewExtensions.show(yandexBanner)
                        }
                    }
                }
            }
        }
    }
}
