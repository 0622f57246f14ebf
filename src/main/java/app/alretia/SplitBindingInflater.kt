package app.alretia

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
         * The descriptor string must match the binding's inflate signature, or reflection on this
         * reference will not find it.
         */
        val INFLATE_FUNCTION = SplitBindingInflater(3, FragmentSplitBinding::class.java, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valtavo/proxy/unblock/privatevpn/fastvpn/databinding/FragmentSplitBinding;",
                0)
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSplitBinding {
        // Inflation always uses attachToParent=false. Attaching is done by hand afterwards, so the
        // root is added at most once.
        val root = inflater.inflate(2131558494, parent, false)
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this throws
            // NullPointerException.
            parent!!.addView(root)
        }

        // Tracks the id of the view being looked up, for the error message
        var missingId = 2131361876
        // The views are looked up in a fixed order. Each step updates missingId first, so the
        // error names the first view not found.
        val adFrame = AppConfig.findChildViewById<FrameLayout>(root, 2131361876)
        if (adFrame != null) {
            missingId = 2131361883
            val adaptiveBannerLayout = AppConfig.findChildViewById<FrameLayout>(root, 2131361883)
            if (adaptiveBannerLayout != null) {
                missingId = 2131361888
                // Some views are only checked for presence and not stored, but their absence still
                // fails inflation.
                if (AppConfig.findChildViewById<LinearLayout>(root, 2131361888) != null) {
                    missingId = 2131361914
                    val appsRecycler = AppConfig.findChildViewById<RecyclerView>(root, 2131361914)
                    if (appsRecycler != null) {
                        missingId = 2131362038
                        if (AppConfig.findChildViewById<MaterialCardView>(root, 2131362038) != null) {
                            missingId = 2131362182
                            val searchInput = AppConfig.findChildViewById<AppCompatEditText>(root, 2131362182)
                            if (searchInput != null) {
                                missingId = 2131362294
                                val clearButton = AppConfig.findChildViewById<ImageButton>(root, 2131362294)
                                if (clearButton != null) {
                                    missingId = 2131362311
                                    val imgInfo = AppConfig.findChildViewById<AppCompatImageView>(root, 2131362311)
                                    if (imgInfo != null) {
                                        missingId = 2131362434
                                        val headerLayout = AppConfig.findChildViewById<ConstraintLayout>(root, 2131362434)
                                        if (headerLayout != null) {
                                            // The root is passed twice: as the binding root and as
                                            // a layout field.
                                            val rootLayout = root as ConstraintLayout
                                            missingId = 2131363025
                                            val switchAll = AppConfig.findChildViewById<SwitchMaterial>(root, 2131363025)
                                            if (switchAll != null) {
                                                missingId = 2131363084
                                                if (AppConfig.findChildViewById<MaterialTextView>(root, 2131363084) != null) {
                                                    missingId = 2131363246
                                                    if (AppConfig.findChildViewById<MaterialTextView>(root, 2131363246) != null) {
                                                        missingId = 2131363319
                                                        val yandexBanner = AppConfig.findChildViewById<BannerAdView>(root, 2131363319)
                                                        if (yandexBanner != null) {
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
        // Reaching this point means a required view is missing, and the exception reports its
        // resource name.
        val missingName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingName)
    }
}
