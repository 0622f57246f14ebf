/*
 * Shows a list of apps as switch rows and keeps two lists. allApps holds every app given to
 * setAppsList, while filteredApps holds the rows shown, which AppsFilter rebuilds from allApps for
 * the current query. Flipping a switch reports that app and the switch's new state to
 * onAppChanged. The lambda constructor skips any app whose packageName is null.
 */
package applist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo
import app.alretia.AppChangeListener
import app.ui.binding.NativeBannerBinding
import util.AppConfig as ViewFinder
import viewutils.bindSwitchListener

class AppsAdapter(val onAppChanged: AppChangeListener) :
    RecyclerView.Adapter<AppViewHolder>(), Filterable {
    /**
     * Source list for filtering; setAppsList replaces its contents and AppsFilter reads it when
     * matching a query.
     */
    val allApps = mutableListOf<AppInfo>()
    val filteredApps = mutableListOf<AppInfo>()
    /**
     * AppsFilter stores the constraint text here, or an empty string for a null constraint; it
     * stays null until the first filter run.
     */
    var query: String? = null

    /** The whole list, filtered or not, and the query last filtered with (the names the split tunnel jobs use). */
    fun getApps(): List<AppInfo> = allApps
    val filterQuery: String? get() = query

    /** The screen's callback: receiver the switch change, argument the app's package. */
    constructor(onToggle: AppToggle.(String) -> Unit) : this(AppChangeListener { app, checked ->
        app.packageName?.let { AppToggle(checked).onToggle(it) }
    })

    /** Shows these apps in place of the current ones. */
    fun setAppsList(apps: List<AppInfo>) {
        // Both lists are reset to the given apps, so an earlier query is not reapplied. Every app
        // shows until the filter runs again, while query keeps its old value.
        allApps.clear()
        allApps.addAll(apps)
        filteredApps.clear()
        filteredApps.addAll(apps)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): AppViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.native_bottom_view, parent, false)
        // Tracks which required child view is reported when one is missing.
        var missingId = R.id.app_icon
        val iconView = ViewFinder.findChildViewById(itemView, R.id.app_icon) as ShapeableImageView?
        if (iconView != null) {
            missingId = R.id.switch_app
            val switchApp = ViewFinder.findChildViewById(itemView, R.id.switch_app) as SwitchMaterial?
            if (switchApp != null) {
                missingId = R.id.rating_view
                val ratingView = ViewFinder.findChildViewById(itemView, R.id.rating_view) as AppCompatTextView?
                if (ratingView != null) {
                    val binding = NativeBannerBinding(itemView as MaterialCardView, iconView, switchApp, ratingView, 2)
                    return AppViewHolder(this, binding)
                }
            }
        }
        // Reached when any of the three lookups returns null; missingId names the first absent
        // view, since it only advances after each lookup succeeds.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return filteredApps.size
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = filteredApps[position]
        holder.binding.apply {
            (rating as AppCompatTextView).text = app.name
            (icon as ShapeableImageView).setImageDrawable(app.appIcon)
            val switchView: SwitchCompat = callToAction as SwitchMaterial
            switchView.isChecked = app.isAppHidden
            // The listener reads switchView.isChecked when it fires, so it reports the state after
            // the user's change.
            switchView.bindSwitchListener{
                onAppChanged.onAppCheckedOrUnchecked(app, switchView.isChecked)
            }
        }
    }

    override fun getFilter(): Filter {
        // Each call makes a new filter in app-list mode.
        return AppsFilter(this)
    }
}
