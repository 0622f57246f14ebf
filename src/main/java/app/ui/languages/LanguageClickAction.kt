/*
 * Runs one of the language screen's click actions; any kind other than 2 or 3 does nothing.
 */
package app.ui.languages

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment

/** Click actions of the language screen. kind: 2 = back, 3 = confirm the chosen language and leave. */
class LanguageClickAction(private val fragment: LanguageFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Back callbacks registered with the dispatcher run first; a detached fragment does
            // nothing.
            2 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            3 -> fragment.checkAndRedirect()
        }
    }
}
