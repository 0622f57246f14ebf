package app.connectionsuccess

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import app.ui.binding.NativeAdListBinding

/** The success screen's actions under the name its collectors and coroutines post them by. */
typealias ConnectionSuccessAction = ConnectionActions

/** The success screen's collector (native ad state / banner state) under the name its starters create it by. */
typealias SendRequest = NativeAdEmitter

/** The compact native layout's ad view (its root NativeAdView). */
val NativeAdListBinding.nativeAdView: View get() = adView

/** Whether the user holds a subscription now: the activity's billing view model has a current purchase. */
val ConnectionSuccessFragment.isSubscribed: Boolean
    get() = ViewModelProvider(requireActivity())[BillingViewModel::class.java].purchaseLiveData.value != null
