/*
 * Inflates the grouped servers layout and binds it, matching the (inflater, parent, attach) shape
 * of generated binding inflate functions.
 */
package app.servers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.databinding.FragmentGroupedServersBinding

object GroupedServersBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGroupedServersBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGroupedServersBinding {
        // Passing false makes inflate return the new layout root rather than the parent, which
        // bind needs. The view is attached by hand instead, and then parent must be non-null.
        val root = inflater.inflate(R.layout.fragment_grouped_servers, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return FragmentGroupedServersBinding.bind(root)
    }
}
