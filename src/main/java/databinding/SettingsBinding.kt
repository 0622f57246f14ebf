/*
 * Wraps an inflated settings layout and looks up every required view by id when the binding is
 * built. If one is absent, it fails with that id's resource name. inflate always inflates
 * detached, adds the root to the parent afterwards when asked, and then builds the binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/**
 * Binding of the settings ("more") layout (settings): the title, the premium card with its close
 * button, one row per settings entry, and the version label. btnContactUs is only in some layout
 * variants, so it may be null.
 */
class SettingsBinding(private val rootView: ConstraintLayout) : ViewBinding {
    val imgClose: ImageView = find(R.id.imgClose)
    val txtTitle: TextView = find(R.id.txtTitle)
    val cardPremium: View = find(R.id.cardPremium)
    val imgSubClose: ImageView = find(R.id.imgSubClose)
    val btnLanguage: View = find(R.id.btnLanguage)
    val manageSubscriptions: View = find(R.id.manageSubscriptions)
    val btnRestorePurchase: View = find(R.id.btnRestorePurchase)
    val btnInternetSpeed: View = find(R.id.btnInternetSpeed)
    val btnCurrentLocation: View = find(R.id.btnCurrentLocation)
    val btnSplitTunneling: View = find(R.id.btnSplitTunneling)
    val btnShare: View = find(R.id.btnShare)
    val btnReportUs: View = find(R.id.btnReportUs)
    /**
     * This is a plain findViewById with no check, so this field is null instead of failing.
     */
    val btnContactUs: View? = rootView.findViewById(R.id.btnContactUs)
    val btnRateUs: View = find(R.id.btnRateUs)
    val btnSignIn: View = find(R.id.btnSignIn)
    val btnMyAccount: View = find(R.id.btnMyAccount)
    val btnPrivacy: TextView = find(R.id.btnPrivacy)
    val btnTerms: TextView = find(R.id.btnTerms)
    val version: TextView = find(R.id.version)
    val loadingAnim: View = find(R.id.loadingAnim)

    /** The root, under the name the settings callbacks give it. */
    val rootSettings: ConstraintLayout get() = rootView

    /**
     * Example: a layout that lacks version makes construction throw an IllegalArgumentException
     * whose message holds getResourceName's package:id/version form.
     */
    private fun <T : View> find(id: Int): T =
        requireNotNull(rootView.findViewById(id)) { "Missing required view with ID: " + rootView.resources.getResourceName(id) }

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsBinding {
            // Inflating with attachToRoot false keeps the returned view as the layout's own root,
            // so the ConstraintLayout cast below holds; attaching is then done by hand.
            val root = inflater.inflate(R.layout.settings, parent, false)
            // Passing attachToParent true with a null parent throws NullPointerException.
            if (attachToParent) parent!!.addView(root)
            return SettingsBinding(root as ConstraintLayout)
        }
    }
}
