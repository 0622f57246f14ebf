/*
 * Builds the servers-screen binding from the fragment_all_servers layout. It inflates the root
 * without attaching it, adds it to the parent only when asked, then looks up each required child
 * by id in a fixed order. Before each lookup the id is recorded in missingId, so the first view
 * that comes back null ends the nested checks and the method throws with that view's resource
 * name. Only when all thirteen lookups succeed does it build a MainScreenBinding from the root and
 * eleven of the found views.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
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

/**
 * Stateless singleton, so one instance serves every call and all the work happens in invoke.
 */
object FragmentAllServerBindingInflater : BindingInflater<MainScreenBinding> {

    /**
     * Arguments: an inflater, a parent that may be null, and the attach flag.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): MainScreenBinding {
        // The positional parameters only get readable names here; nothing else is done with them.
        val inflater = p1
        val parent = p2
        val attachToParent = p3
        // Inflating with attach set to false makes the returned view the layout root itself, which
        // the ConstraintLayout cast below depends on; attaching is then done by hand on the next
        // line.
        val root = inflater.inflate(R.layout.fragment_all_servers, parent, false)
        // When attachToParent is true the parent must be non-null, or the !! throws before any
        // lookup runs.
        if (attachToParent) parent!!.addView(root)

        // Id of the first required child view that is missing
        var missingId = R.id.adaptive_banner_layout
        // Each level sets missingId to the id it is about to look up and nests the next level
        // inside its null check. Example: if first_icon is absent, missingId holds R.id.first_icon
        // when that check fails, every enclosing if falls through, and the throw below names
        // first_icon.
        val adaptiveBannerLayout: FrameLayout? = ViewLookup.findChildViewById(root, R.id.adaptive_banner_layout)
        if (adaptiveBannerLayout != null) {
            missingId = R.id.frame_layout
            val frameLayout: FrameLayout? = ViewLookup.findChildViewById(root, R.id.frame_layout)
            if (frameLayout != null) {
                missingId = R.id.first_icon
                val firstIcon: ImageView? = ViewLookup.findChildViewById(root, R.id.first_icon)
                if (firstIcon != null) {
                    missingId = R.id.cancel
                    val cancel: TextView? = ViewLookup.findChildViewById(root, R.id.cancel)
                    if (cancel != null) {
                        missingId = R.id.card_search
                        val cardSearch: MaterialCardView? = ViewLookup.findChildViewById(root, R.id.card_search)
                        if (cardSearch != null) {
                            missingId = R.id.search_input
                            val edtSearch: AppCompatEditText? = ViewLookup.findChildViewById(root, R.id.search_input)
                            if (edtSearch != null) {
                                missingId = R.id.second_icon
                                val secondIcon: ImageView? = ViewLookup.findChildViewById(root, R.id.second_icon)
                                if (secondIcon != null) {
                                    missingId = R.id.pager
                                    val pager: ViewPager2? = ViewLookup.findChildViewById(root, R.id.pager)
                                    if (pager != null) {
                                        missingId = R.id.server_type_tabs
                                        val serverTypeTabs: TabLayout? = ViewLookup.findChildViewById(root, R.id.server_type_tabs)
                                        if (serverTypeTabs != null) {
                                            missingId = R.id.toolbar_layout
                                            val toolbarLayout: LinearLayout? = ViewLookup.findChildViewById(root, R.id.toolbar_layout)
                                            if (toolbarLayout != null) {
                                                missingId = R.id.toolbar_content
                                                // toolbar_content and toolbar_title are only checked
                                                // for presence and are not passed to the binding,
                                                // yet a missing one still fails the whole inflation.
                                                if (ViewLookup.findChildViewById<ConstraintLayout>(root, R.id.toolbar_content) != null) {
                                                    missingId = R.id.toolbar_title
                                                    if (ViewLookup.findChildViewById<TextView>(root, R.id.toolbar_title) != null) {
                                                        missingId = R.id.banner_ad_view
                                                        val yandexBanner: BannerAdView? = ViewLookup.findChildViewById(root, R.id.banner_ad_view)
                                                        if (yandexBanner != null) {
                                                            // Arguments are positional, so their order must
                                                            // match the MainScreenBinding constructor; the root
                                                            // cast throws ClassCastException if the layout root
                                                            // is not a ConstraintLayout.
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
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its package:type/entry name for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
