/*
 * Handles two settings results for a SettingsFragment, chosen by kind. Kind 0 applies the outcome
 * of a premium check. Any other kind flips the SHOW_PROTOCOL preference and reports its new state
 * in a toast. Both branches return Unit.
 */
package app.settings.lambda

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import databinding.SettingsBinding as FragmentSettingsBinding

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.settings_fragment.SettingsFragment

import functions.ArgFunction

import messages.MessageBar

class SettingsCallback(@JvmField val fragment: SettingsFragment, @JvmField val kind: Int) : ArgFunction {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val isPremium = value as Boolean
                // The loading view is hidden first, then premium_user is stored. A null binding or
                // a null preferences object throws at the !! casts.
                com.bumptech.glide.ViewExtensions.hide((fragment.binding!! as FragmentSettingsBinding).loadingAnim)
                val editor = com.bumptech.glide.AppPreferences.prefs!!.edit()
                editor.putBoolean("premium_user", isPremium)
                editor.apply()
                editor.apply()
                // Feedback is shown only for a check the user asked for, and the flag is cleared
                // first, so later results stay silent unless requested again. Nothing is shown
                // when the fragment has no activity.
                if (fragment.purchaseRequested) {
                    fragment.purchaseRequested = false
                    if (isPremium) {
                        fragment.activity?.let { activity ->
                            com.bumptech.glide.ViewExtensions.showToast(activity, fragment.getString(R.string.you_are_already_premium_user))
                        }
                    } else if (fragment.activity != null) {
                        MessageBar.show(
                            (fragment.binding!! as FragmentSettingsBinding).rootSettings,
                            fragment.getString(R.string.restore_nothing_found)
                        )
                    }
                }
            }
            else -> {
                // A missing preferences object reads as false, so the first toggle writes true.
                // Example: stored false gives true and the toast "Protocol ON"; stored true gives
                // false and "Protocol OFF". The toast re-reads the value just applied.
                val showProtocol = !(com.bumptech.glide.AppPreferences.prefs?.getBoolean("SHOW_PROTOCOL", false) ?: false)
                val editor = com.bumptech.glide.AppPreferences.prefs!!.edit()
                editor.putBoolean("SHOW_PROTOCOL", showProtocol)
                editor.apply()
                fragment.activity?.let { activity ->
                    val isProtocol = com.bumptech.glide.AppPreferences.prefs?.getBoolean("SHOW_PROTOCOL", false) ?: false
                    com.bumptech.glide.ViewExtensions.showToast(activity, "Protocol ${if (isProtocol) "ON" else "OFF"}")
                }
            }
        }
        return Unit
    }
}
