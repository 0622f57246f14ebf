/*
 * Suspends while collecting the banner view model's adStateFlow into a kind 1
 * LanguageStateCollector. repeatOnLifecycle starts this collection each time the fragment reaches
 * CREATED and cancels it when the fragment falls below that state.
 */
package app.ui.languages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment

/**
 * Collects the banner ad states while the fragment is at least created.
 */
class LanguageSettingsLauncher(@JvmField val fragment: LanguageFragment) {
    suspend operator fun invoke() {
        val fragment = this.fragment
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val asFlow = fragment.bannerAdViewModel.adStateFlow
            val collector = LanguageStateCollector(fragment, 1)
            asFlow.collect(collector)
        }
    }
}
