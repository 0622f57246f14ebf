/*
 * Delivers a filtered server list to one of two server list fragments, choosing both the fragment
 * class and the item type by kind.
 */
package actions

import app.servers.ServerListFragment
import app.servers.ServerListFragment2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.GroupedServerItem

/**
 * A list update posted to a servers page (through runOnFragment, so only while it is attached): kind 10
 * shows the items on ServerListFragment2, 11 on ServerListFragment, with the query they matched.
 */
class ViewActionRunnable(
    private val fragment: Any,
    private val title: String,
    private val items: ArrayList<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind other than 10 takes the ServerListFragment branch; a fragment of the wrong
        // class for its kind throws ClassCastException here.
        when (kind) {
            // The list cast is unchecked because of erasure, so wrong element types only fail when
            // the fragment reads the items.
            10 -> (fragment as ServerListFragment2).updateServers(title, items as List<GroupedServerItem>)
            else -> (fragment as ServerListFragment).updateServerList(title, items as List<CountryServerModel>)
        }
        return Unit
    }
}
