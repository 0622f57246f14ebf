/*
 * Holds the split tunnelling screen's views. Most arrive through the constructor from
 * SplitBindingInflater, while imgBack, rbAll and the native ad slot are looked up under the root
 * when the binding is built. Aliases give the switch, the list and the search field a second name.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.alretia.SplitBindingInflater
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.yandex.mobile.ads.banner.BannerAdView

/**
 * Binding of the split tunnelling layout (fragment_split_tunnel); the views carry both the names of
 * the older screen code (switchAll, appsRecycler, searchInput) and of the screen (switchEnableSplit,
 * rvApps, edtSearch).
 */
class FragmentSplitTunnelBinding(
    private val rootView: ConstraintLayout,
    val adFrame: FrameLayout,
    val adaptiveBannerLayout: FrameLayout,
    val appsRecycler: RecyclerView,
    val searchInput: AppCompatEditText,
    val clearButton: ImageButton,
    val imgInfo: AppCompatImageView,
    val loading: ConstraintLayout,
    val rootTunneling: ConstraintLayout,
    val switchAll: SwitchMaterial,
    val yandexBanner: BannerAdView,
) : ViewBinding {

    /** The native ad slot: adContainer is the layout the ad goes in. */
    class NativeAdSlot(val adContainer: ViewGroup)

    /**
     * The aliases are getters, so both names always return the same view object.
     */
    val switchEnableSplit: SwitchMaterial get() = switchAll
    val rvApps: RecyclerView get() = appsRecycler
    val edtSearch: AppCompatEditText get() = searchInput
    /**
     * These lookups run at construction, so a layout without img_back, rb_all or ad_banner_native
     * fails at once with an IllegalArgumentException that names the view.
     */
    val imgBack: AppCompatImageView = requireNotNull(rootView.findViewById(R.id.img_back)) { "Missing required view img_back" }
    val rbAll: RadioButton = requireNotNull(rootView.findViewById(R.id.rb_all)) { "Missing required view rb_all" }
    val nativeAdView = NativeAdSlot(requireNotNull(rootView.findViewById(R.id.ad_banner_native)) { "Missing required view ad_banner_native" })

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSplitTunnelBinding =
            SplitBindingInflater.INFLATE_FUNCTION.invoke(inflater, parent, attachToParent)
    }
}
