/*
 * Dispatches every value of a flow to one of several behaviors chosen by kind, with receiver and
 * host taking a different type for each kind. Kinds 0 and 1 render native ad states into a
 * fragment's ad frame, inflating the ad view with the host activity's layout inflater. Kinds 2 to
 * 4 wrap a downstream collector in one of three ways: record a thrown exception, forward values
 * while a predicate holds, or run an action before forwarding. Any other kind reads each value as
 * a count and sends START once through emitStartOnce, using a shared boolean reference as its
 * flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedtest

import ads.NativeAdLoaded
import ads.NativeAdState
import ads.NativeAdUnavailable
import androidx.fragment.app.FragmentActivity
import app.ui.binding.NativeAdBinding
import app.ui.binding.SpeedTestBinding
import databinding.FragmentSplitTunnelBinding as AlreTiaBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import theme.ThemeAttrColors

/**
 * Collector shared by several flows; [kind] selects what is done with each value.
 */
class FlowCollectorAdapter(val kind: Int, val receiver: Any, val host: Any) : FlowCollector<Any?> {
    /**
     * The casts of value, receiver and host must match the kind; a mismatched pairing fails with
     * ClassCastException at the first emitted value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as NativeAdState
                val fragment = receiver as SpeedTestFragment
                // Values that arrive while the fragment is detached or has no view binding are
                // dropped, not queued.
                if (!fragment.isAdded) return
                val binding = fragment.binding
                if (binding == null) return

                if (state is NativeAdLoaded) {
                    val nativeAdBinding = NativeAdBinding.inflate((host as FragmentActivity).getLayoutInflater())
                    // The frame is cleared before the new view is added, so a later loaded ad
                    // replaces the one shown instead of stacking beside it.
                    ThemeAttrColors.populateNativeAd(nativeAdBinding, state.ad.nativeAd)
                    (fragment.binding!! as SpeedTestBinding).adFrame.removeAllViews()
                    (fragment.binding!! as SpeedTestBinding).adFrame.addView(nativeAdBinding.adView as NativeAdView)
                    com.bumptech.glide.ViewExtensions.show((fragment.binding!! as SpeedTestBinding).adFrame)
                    return
                }
                if (state is NativeAdUnavailable) {
                    com.bumptech.glide.ViewExtensions.hide((binding as SpeedTestBinding).adFrame)
                    return
                }
                // Any other ad state leaves the frame as it is.
                return
            }
            // Same handling as kind 0, for AlreTiaFragment and AlreTiaBinding.
            1 -> {
                val state = value as NativeAdState
                val fragment = receiver as AlreTiaFragment
                if (!fragment.isAdded) return
                val binding = fragment.binding
                if (binding == null) return

                if (state is NativeAdLoaded) {
                    val nativeAdBinding = NativeAdBinding.inflate((host as FragmentActivity).getLayoutInflater())
                    ThemeAttrColors.populateNativeAd(nativeAdBinding, state.ad.nativeAd)
                    (fragment.binding!! as AlreTiaBinding).adFrame.removeAllViews()
                    (fragment.binding!! as AlreTiaBinding).adFrame.addView(nativeAdBinding.adView as NativeAdView)
                    com.bumptech.glide.ViewExtensions.show((fragment.binding!! as AlreTiaBinding).adFrame)
                    return
                }
                if (state is NativeAdUnavailable) {
                    com.bumptech.glide.ViewExtensions.hide((binding as AlreTiaBinding).adFrame)
                    return
                }
                return
            }
            2 -> {
                // Remembers an exception thrown downstream before passing it on.
                try {
                    (receiver as FlowCollector<Any?>).emit(value)
                    return
                } catch (t: Throwable) {
                    (host as Ref.ObjectRef<Throwable?>).element = t
                    // Rethrowing keeps the failure propagating, and the ObjectRef in host lets the
                    // enclosing code inspect it afterwards.
                    throw t
                }
            }
            3 -> {
                // Passes values on while the predicate holds, then aborts the collection.
                if ((receiver as suspend (Any?) -> Boolean).invoke(value)) {
                    (host as FlowCollector<Any?>).emit(value)
                } else {
                    // The abort carries this collector as its owner, so the code that catches it
                    // can tell this stop apart from one raised elsewhere.
                    throw AbortFlowException(this)
                }
                return
            }
            4 -> {
                // Runs the action on each value before passing it on.
                val downstream = receiver as FlowCollector<Any?>
                (host as suspend (Any?) -> Unit).invoke(value)
                // The action finishes before downstream sees the value; if the action throws, the
                // value is never emitted.
                downstream.emit(value)
                return
            }
            else -> {
                // The value must be a Number. For example, 2.7 becomes 2 and triggers START, while
                // 0.9 becomes 0 and is ignored.
                emitStartOnce((value as Number).toInt())
                return
            }
        }
    }

    // Emits START the first time a positive count arrives.
    suspend fun emitStartOnce(count: Int) {
        if (count <= 0) return
        val passed = receiver as Ref.BooleanRef
        // For counts 0, 3, 5, only 3 emits START; the flag stays set, so later positive counts
        // return here.
        if (passed.element) return
        passed.element = true
        (host as FlowCollector<Any?>).emit(SharingCommand.START)
    }

}
