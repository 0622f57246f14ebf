package app.servers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.yandex.mobile.ads.banner.BannerAdView
import app.ui.binding.MainScreenBinding
import binding.BindingInflater
import views.ViewLookup

object FragmentAllServerBindingInflater : BindingInflater<MainScreenBinding> {

    /**
     * Arguments: an inflater, a parent that may be null, and the attach flag.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): MainScreenBinding {
        val inflater = p1
        val parent = p2
        val attachToParent = p3
        // Always inflated with attach false; attaching is done by hand below so the returned root
        // is the inflated view, not the parent.
        val root = inflater.inflate(2131558482, parent, false)
        // Throws if attach is requested with a null parent.
        if (attachToParent) parent!!.addView(root)

        // Id of the first required child view that is missing
        var missingId = 2131361883
        // Lookups run in a fixed order and stop at the first null; later views are never searched.
        val adaptiveBannerLayout: FrameLayout? = ViewLookup.findChildViewById(root, 2131361883)
        if (adaptiveBannerLayout != null) {
            missingId = 2131361889
            val frameLayout: FrameLayout? = ViewLookup.findChildViewById(root, 2131361889)
            if (frameLayout != null) {
                missingId = 2131361931
                val firstIcon: ImageView? = ViewLookup.findChildViewById(root, 2131361931)
                if (firstIcon != null) {
                    missingId = 2131362033
                    val cancel: TextView? = ViewLookup.findChildViewById(root, 2131362033)
                    if (cancel != null) {
                        missingId = 2131362038
                        val cardSearch: MaterialCardView? = ViewLookup.findChildViewById(root, 2131362038)
                        if (cardSearch != null) {
                            missingId = 2131362182
                            val edtSearch: AppCompatEditText? = ViewLookup.findChildViewById(root, 2131362182)
                            if (edtSearch != null) {
                                missingId = 2131362918
                                val secondIcon: ImageView? = ViewLookup.findChildViewById(root, 2131362918)
                                if (secondIcon != null) {
                                    missingId = 2131362946
                                    val pager: ViewPager2? = ViewLookup.findChildViewById(root, 2131362946)
                                    if (pager != null) {
                                        missingId = 2131362947
                                        val serverTypeTabs: TabLayout? = ViewLookup.findChildViewById(root, 2131362947)
                                        if (serverTypeTabs != null) {
                                            missingId = 2131363082
                                            val toolbarLayout: LinearLayout? = ViewLookup.findChildViewById(root, 2131363082)
                                            if (toolbarLayout != null) {
                                                missingId = 2131363083
                                                // These two views are required but not passed to the
                                                // binding.
                                                if (ViewLookup.findChildViewById<ConstraintLayout>(root, 2131363083) != null) {
                                                    missingId = 2131363084
                                                    if (ViewLookup.findChildViewById<TextView>(root, 2131363084) != null) {
                                                        missingId = 2131363319
                                                        val yandexBanner: BannerAdView? = ViewLookup.findChildViewById(root, 2131363319)
                                                        if (yandexBanner != null) {
                                                            // The cast assumes the layout root is a
                                                            // ConstraintLayout; any other root throws
                                                            // ClassCastException.
                                                            return MainScreenBinding(
                                                                root as ConstraintLayout, adaptiveBannerLayout, frameLayout,
                                                                firstIcon, cancel, cardSearch, edtSearch, secondIcon, pager,
                                                                serverTypeTabs, toolbarLayout, yandexBanner
                                                            )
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
        // The id is turned into its resource name so the error shows a readable name, not a raw
        // number.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
