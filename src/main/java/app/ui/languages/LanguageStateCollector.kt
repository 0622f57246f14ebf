/*
 * Applies ad states emitted by view model flows to the language screen, choosing the expected
 * state type by kind. Kind 0 treats every value as a NativeAdState, updates the adapter's nativeAd
 * and refreshes row 2. Other kinds treat the value as a BannerAdState and either show the banner
 * in adFrame or hide that frame. Values are cast without a check, so a flow of the wrong type
 * throws ClassCastException.
 */
package app.ui.languages

import app.ads.util.ViewExtensions as AdGate
import ads.banner.events.BannerAdState
import ads.banner.events.Loaded as BannerLoaded
import ads.banner.events.BannerAdState.Error as ErrorState
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.databinding.FragmentLanguagesBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import kotlinx.coroutines.flow.FlowCollector
import ads.NativeAdUnavailable as NativeAdFailed
import ads.NativeAdLoaded
import ads.NativeAdState

/**
 * Collects ad states for the language screen.
 * kind: 0 = native ad state, other = banner state
 */
class LanguageStateCollector(
    @JvmField
    val fragment: LanguageFragment,
    @JvmField
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(obj: Any?) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                val state = obj as NativeAdState
                // A loaded state puts its native ad into the adapter and a failed state clears it
                // to null. Any other state changes nothing, and a null adapter skips both
                // branches.
                if (state is NativeAdLoaded) {
                    val languageAdapter = fragment.languageAdapter
                    if (languageAdapter != null) {
                        languageAdapter.nativeAd = state.ad.nativeAd
                        languageAdapter.notifyItemChanged(2)
                    }
                } else if (state is NativeAdFailed) {
                    val languageAdapter = fragment.languageAdapter
                    if (languageAdapter != null) {
                        languageAdapter.nativeAd = null
                        languageAdapter.notifyItemChanged(2)
                    }
                }
            }
            else -> {
                // Banner states other than loaded and error are ignored.
                val bannerAdState = obj as BannerAdState
                if (bannerAdState is BannerLoaded) {
                    // The banner is skipped if the binding was cleared before a state arrives.
                    val adFrame = (fragment.binding as? FragmentLanguagesBinding)?.adFrame ?: return
                    AdGate.showBanner(bannerAdState, adFrame)
                } else if (bannerAdState is ErrorState) {
                    // On error the frame is hidden. As in the loaded branch, a cleared binding
                    // makes emit return without acting.
                    val frameLayout = (fragment.binding as? FragmentLanguagesBinding)?.adFrame ?: return
                    ViewExtensions.hide(frameLayout)
                }
            }
        }
    }
}
