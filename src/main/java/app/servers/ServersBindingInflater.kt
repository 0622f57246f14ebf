package app.servers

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
        // The view is always inflated detached and added by hand, so the parent is used only for
        // layout params.
        val view = layoutInflater.inflate(2131558490, viewGroup, false)
        if (attachToParent) {
            // Passing true with a null parent throws here.
            viewGroup!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = 2131362432
        val textView = AppConfig.findChildViewById(view, 2131362432) as TextView?
        if (textView != null) {
            id = 2131362870
            val swipeRefreshLayout = AppConfig.findChildViewById(view, 2131362870) as SwipeRefreshLayout?
            if (swipeRefreshLayout != null) {
                // The root is reused as the binding's root and as its layout field, so it must be
                // a ConstraintLayout or the cast throws.
                val constraintLayout = view as ConstraintLayout
                id = 2131362950
                val recyclerView = AppConfig.findChildViewById(view, 2131362950) as RecyclerView?
                if (recyclerView != null) {
                    id = 2131363050
                    val textView2 = AppConfig.findChildViewById(view, 2131363050) as TextView?
                    if (textView2 != null) {
                        return FragmentServersListBinding(constraintLayout, textView, swipeRefreshLayout, constraintLayout, recyclerView, textView2)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when a required child is absent, for example when the layout has no view
        // with the swipe-refresh id.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
