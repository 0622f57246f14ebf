/*
 * Turns one result value from ad and list code into a fragment action picked by kind. The value is
 * cast to LanguageModel for kind 1 and to Boolean for every other kind, so a value of another type
 * throws ClassCastException.
 */
package app.ui.languages

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LanguageModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import app.ads.show.NativeAds

/**
 * One-argument callbacks of the language screen.
 * kind: 0 and 3 or more = leave the screen, 1 = store the selected language code,
 * 2 = show the loaded native ad in the list
 */
class LanguageCallback(
    @JvmField
    val fragment: LanguageFragment,
    @JvmField
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                // Both branches call navigateAway, so true and false lead to the same result.
                if (!(obj as Boolean)) {
                    fragment.navigateAway()
                } else {
                    fragment.navigateAway()
                }
            }
            1 -> {
                // Only the code is kept in memory here; the default kind of LanguageSaveAction
                // later writes it to preferences under the locale key.
                fragment.selectedLocale = (obj as LanguageModel).code
            }
            2 -> {
                val isLoaded = obj as Boolean
                // Nothing happens when the fragment is detached, its binding is cleared, or the
                // value is false.
                if (!fragment.isAdded || fragment.binding == null || !isLoaded) {
                    // skip
                } else {
                    val languageAdapter = fragment.languageAdapter
                    if (languageAdapter != null) {
                        languageAdapter.loadedNativeAd = NativeAds.nativeAd
                        // Row 2 is refreshed here, the same row that LanguageStateCollector
                        // refreshes for native ad states.
                        languageAdapter.notifyItemChanged(2)
                    }
                }
            }
            3 -> {
                // The cast still throws for a non-Boolean value even though its result is unused.
                obj as Boolean
                fragment.navigateAway()
            }
            else -> {
                if (!(obj as Boolean)) {
                    fragment.navigateAway()
                } else {
                    fragment.navigateAway()
                }
            }
        }
    }
}
