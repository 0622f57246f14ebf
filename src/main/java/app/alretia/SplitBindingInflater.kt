/*
 * Inflates the split-tunnel fragment layout and builds a FragmentSplitBinding from it, failing
 * fast if any required child view is absent. The companion holds one instance that presents
 * FragmentSplitBinding.inflate as a three-argument Kotlin function reference. Callers can pass it
 * wherever a (LayoutInflater, ViewGroup?, Boolean) factory is expected. invoke checks the views
 * one by one in a fixed order and throws NullPointerException naming the first one not found.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentSplitBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.yandex.mobile.ads.banner.BannerAdView
import common.AppConfig
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that inflates the split tunnel layout and binds its required child views.
 */
class SplitBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        FunctionReferenceImpl(arity, owner, name, signature, flags),
        Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    companion object {
        /**
         * Arity 3 matches invoke's parameters. The owner, name and JVM signature identify the
         * referenced inflate method, and Kotlin uses them when comparing function references.
         */
        val INFLATE_FUNCTION = SplitBindingInflater(3, FragmentSplitBinding::class.java, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valtavo/proxy/unblock/privatevpn/fastvpn/databinding/FragmentSplitBinding;",
                0)
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSplitBinding {
        // The layout is always inflated detached and then added by hand, so the returned root is
        // the layout itself and not the parent.
        val root = inflater.inflate(R.layout.fragment_split_tunnel, parent, false)
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException.
            parent!!.addView(root)
        }

        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.split_ad_frame
        val adFrame = AppConfig.findChildViewById<FrameLayout>(root, R.id.split_ad_frame)
        if (adFrame != null) {
            missingId = R.id.adaptive_banner_layout
            val adaptiveBannerLayout = AppConfig.findChildViewById<FrameLayout>(root, R.id.adaptive_banner_layout)
            if (adaptiveBannerLayout != null) {
                missingId = R.id.ad_banner_native
                // This view, card_search, toolbar_title and txt_split_title only have to exist;
                // they are not stored in the binding.
                if (AppConfig.findChildViewById<LinearLayout>(root, R.id.ad_banner_native) != null) {
                    missingId = R.id.apps_recycler
                    val appsRecycler = AppConfig.findChildViewById<RecyclerView>(root, R.id.apps_recycler)
                    if (appsRecycler != null) {
                        missingId = R.id.card_search
                        if (AppConfig.findChildViewById<MaterialCardView>(root, R.id.card_search) != null) {
                            missingId = R.id.search_input
                            val searchInput = AppConfig.findChildViewById<AppCompatEditText>(root, R.id.search_input)
                            if (searchInput != null) {
                                // Each view found moves missingId to the next one. For example, if
                                // search_input exists but clear_button does not, the checks stop
                                // here and the error names clear_button.
                                missingId = R.id.clear_button
                                val clearButton = AppConfig.findChildViewById<ImageButton>(root, R.id.clear_button)
                                if (clearButton != null) {
                                    missingId = R.id.img_info
                                    val imgInfo = AppConfig.findChildViewById<AppCompatImageView>(root, R.id.img_info)
                                    if (imgInfo != null) {
                                        missingId = R.id.loading_anim
                                        val headerLayout = AppConfig.findChildViewById<ConstraintLayout>(root, R.id.loading_anim)
                                        if (headerLayout != null) {
                                            // The root must be a ConstraintLayout. It is passed to
                                            // the binding twice, once as its root and once as a
                                            // layout field.
                                            val rootLayout = root as ConstraintLayout
                                            missingId = R.id.switch_all
                                            val switchAll = AppConfig.findChildViewById<SwitchMaterial>(root, R.id.switch_all)
                                            if (switchAll != null) {
                                                missingId = R.id.toolbar_title
                                                if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.toolbar_title) != null) {
                                                    missingId = R.id.txt_split_title
                                                    if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.txt_split_title) != null) {
                                                        missingId = R.id.banner_ad_view
                                                        val yandexBanner = AppConfig.findChildViewById<BannerAdView>(root, R.id.banner_ad_view)
                                                        if (yandexBanner != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            return FragmentSplitBinding(rootLayout, adFrame, adaptiveBannerLayout, appsRecycler, searchInput,
                                                                    clearButton, imgInfo, headerLayout, rootLayout, switchAll, yandexBanner)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in the form package:id/entry, so the message names
        // the exact view that failed.
        val missingName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingName)
    }
}
