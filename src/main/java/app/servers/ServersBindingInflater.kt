/*
 * Inflates the server list layout and binds its views into a FragmentServersListBinding, checking
 * each required child in turn. One shared instance serves as the inflate function. If any required
 * view is missing, it throws NullPointerException naming the first missing id's resource.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppConfig
import app.ui.binding.FragmentServersListBinding

public class ServersBindingInflater private constructor() : (LayoutInflater, ViewGroup?, Boolean) -> FragmentServersListBinding {
    companion object {
        @JvmField
        val BINDING_INFLATER = ServersBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentServersListBinding {
        // Always inflates unattached so the root can be checked and cast; attaching happens
        // separately below when requested.
        val view = layoutInflater.inflate(R.layout.fragment_server_list, viewGroup, false)
        if (attachToParent) {
            // attachToParent requires a non-null viewGroup, or this throws.
            viewGroup!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.txt_loading
        // Lookups run in the order txt_loading, swipe_refresh_layout, servers_recycler, txt_empty.
        // id is set before each lookup so the error names the first one missing.
        val textView = AppConfig.findChildViewById(view, R.id.txt_loading) as TextView?
        if (textView != null) {
            id = R.id.swipe_refresh_layout
            val swipeRefreshLayout = AppConfig.findChildViewById(view, R.id.swipe_refresh_layout) as SwipeRefreshLayout?
            if (swipeRefreshLayout != null) {
                // The root itself must be a ConstraintLayout; it fills two of the binding's
                // constructor arguments.
                val constraintLayout = view as ConstraintLayout
                id = R.id.servers_recycler
                val recyclerView = AppConfig.findChildViewById(view, R.id.servers_recycler) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.txt_empty
                    val textView2 = AppConfig.findChildViewById(view, R.id.txt_empty) as TextView?
                    if (textView2 != null) {
                        return FragmentServersListBinding(constraintLayout, textView, swipeRefreshLayout, constraintLayout, recyclerView, textView2)
                    }
                }
            }
        }
        // For example, a layout without servers_recycler fails with "Missing required view with
        // ID: " followed by that id's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
