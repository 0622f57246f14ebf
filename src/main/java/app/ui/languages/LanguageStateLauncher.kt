/*
 * Suspends while collecting the connection view model's connectionState flow into a kind 0
 * LanguageStateCollector, which casts each value to NativeAdState. repeatOnLifecycle restarts this
 * collection each time the fragment reaches CREATED.
 */
package app.ui.languages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment

/**
 * Collects the native ad states while the fragment is at least created.
 */
class LanguageStateLauncher(@JvmField val fragment: LanguageFragment) {
    suspend operator fun invoke() {
        val fragment = this.fragment
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val asFlow = fragment.connectionViewModel.connectionState
            val collector = LanguageStateCollector(fragment, 0)
            asFlow.collect(collector)
        }
    }
}
