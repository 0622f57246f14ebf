/*
 * Shows a server list in sections: an optional fastest-servers group drawn as a nested list, then
 * one expandable row per country, with a footer row at the end. The first element of servers is
 * treated as the fastest group when its countryName matches a fixed literal. getItemCount,
 * getItemViewType and onBindViewHolder each repeat that check to map adapter positions to indexes
 * in servers. Each view holder keeps a reference to this adapter to reach the shared callbacks and
 * the expandedPositions set, which country rows toggle on click and read on bind. Server taps go
 * through onServerSelect into nested adapters, and the footer row fires onAddNewServer.
 */
package app.servers2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel

import app.ui.binding.NativeAdListBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.TextLayoutBinding

import app.servers.ServersEventHandler
import app.servers.ServersUiAction

import com.bumptech.glide.ViewExtensions
import app.config.AppConfig
import views.clickWithDebounce as applyOnClickThrottle

class ServerListAdapter2(
    private val onServerSelect: ServersEventHandler,
    @JvmField val onAddNewServer: ServersUiAction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list here does not notify RecyclerView, so a refresh has to be triggered
     * separately; a fastest group, if present, must sit at index 0.
     */
    var servers: List<CountryServerModel> = ArrayList()
    /**
     * Only consulted when servers is empty: true yields a lone footer row, false an empty list.
     */
    var loading: Boolean = false
    /**
     * View type ids; the fastest-servers group uses the literal 0 instead of a named field, so
     * these must stay distinct from 0.
     */
    private val typeItem = 1
    private val typeFooter = 2
    private val typeHeader = 3

    /**
     * Adapter positions of the country rows that are currently expanded; entries are positions,
     * not servers, so they are not shifted when servers is replaced.
     */
    internal val expandedPositions = mutableSetOf<Int>()

    /**
     * Only the first element is checked, and only by an exact match on its countryName.
     */
    private fun hasFastestServers(): Boolean = servers.firstOrNull()?.countryName == "Fastest Servers"

    override fun getItemCount(): Int {
        return if (servers.isEmpty()) {
            if (loading) 1 else 0  // Only the footer while loading, otherwise nothing
        } else {
            // With a fastest group, baseCount covers its header, the group row and the size minus
            // 1 countries; without one it is just the country rows.
            val baseCount = if (hasFastestServers()) servers.size + 1 else servers.size
            // Counts the all-servers header, present whenever at least one country row exists.
            // Example: 5 servers with a fastest group gives 6 + 1 + 1 = 8 rows; 5 without gives 5
            // + 1 + 1 = 7; a fastest group alone gives 2 + 0 + 1 = 3.
            val fastestCount = if (servers.size > (if (hasFastestServers()) 1 else 0)) 1 else 0
            baseCount + fastestCount + 1  // Include Header & Footer
        }
    }

    /**
     * The footer test runs before the section checks so the last position is never read as a
     * header or country row, e.g. position 2 of a fastest-only list of 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            servers.isEmpty() -> typeFooter  // Footer

            position == itemCount - 1 -> typeFooter  // Footer
            // Both sections present: the fastest group plus at least one country, that is
            // servers.size greater than 1.
            hasFastestServers() && servers.size > if (hasFastestServers()) 1 else 0 -> {
                when (position) {
                    0 -> typeHeader   // Fastest Servers Header
                    // Returns 0, the group view type that onCreateViewHolder turns into a nested
                    // list.
                    1 -> 0  // Fastest Servers List
                    2 -> typeHeader   // All Servers Header
                    else -> typeItem  // Normal Servers
                }
            }

            // Fastest group alone: the only position left between the header and the footer is 1.
            hasFastestServers() -> {
                when (position) {
                    0 -> typeHeader  // Fastest Servers Header
                    else -> 0  // Fastest Servers List
                }
            }

            else -> {
                when (position) {
                    0 -> typeHeader  // All Servers Header
                    else -> typeItem  // Normal Servers
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Fastest servers list layout, its RecyclerView is required
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_server_group_list, parent, false)
                // The nested RecyclerView is mandatory; a layout without servers_recycler fails at
                // once with the resource name in the message.
                val recycler = AppConfig.findChildViewById(view, R.id.servers_recycler) as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.servers_recycler)
                    )
                GroupViewHolder(this, SingleTextBinding(view as ConstraintLayout, recycler, 0))
            }
            typeHeader -> HeaderViewHolder2(SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent))
            typeFooter -> {
                // Footer layout, all three child views are required
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommended, parent, false)
                // missingId advances as each child is found, so the exception names the first of
                // the three views that is absent.
                var missingId = R.id.recommended_icon
                if (AppConfig.findChildViewById(view, R.id.recommended_icon) as AppCompatImageView? != null) {
                    missingId = R.id.recommended_arrow
                    if (AppConfig.findChildViewById(view, R.id.recommended_arrow) as AppCompatImageView? != null) {
                        missingId = R.id.recommended_title
                        if (AppConfig.findChildViewById(view, R.id.recommended_title) as MaterialTextView? != null) {
                            return RecommendedViewHolder(this, TextLayoutBinding(view as ConstraintLayout))
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            typeItem -> CountryViewHolder(this, NativeAdListBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> {
                // Any unknown view type falls back to a country row.
                CountryViewHolder(this, NativeAdListBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder2 -> {
                // Position 0 with a fastest group gets the fastest_servers title and its server
                // count, e.g. 6 servers gives that text followed by (6); every other header, the
                // all-servers one at position 0 or 2, gets the auto_connect string.
                if (hasFastestServers() && position == 0) {
                    val fastestServers = servers[0]
                    val count = fastestServers.serversList.size
                    val cashedServersHeaderHeader = holder.itemView.context.getString(R.string.fastest_servers)
                    holder.bindTitle("$cashedServersHeaderHeader ($count)")
                } else {
                    val autoServersHeader = holder.itemView.context.getString(R.string.auto_connect)
                    holder.bindTitle(autoServersHeader)
                }
            }

            is GroupViewHolder -> {
                // Only the fastest group is ever shown as a group row, so this always binds
                // servers[0].
                val group = servers[0]
                holder.bindList(group)
            }

            is CountryViewHolder -> {
                val serverIndex = when {
                    // Subtracts the two headers and the group row, then adds back index 0 being
                    // the group: position 3 maps to servers[1], the first country.
                    hasFastestServers() && servers.size > if (hasFastestServers()) 1 else 0 -> position - 2 // Fastest & All header
                    // The fastest-only layout has no country rows, so this branch and the next
                    // share the single-header offset; without a fastest group position 1 maps to
                    // servers[0].
                    hasFastestServers() -> position - 1 // Fastest header only
                    else -> position - 1 // All header only
                }
                // If the computed index falls outside servers, the row keeps whatever it showed
                // before.
                servers.getOrNull(serverIndex)?.let { cServers ->
                    holder.bindItems(cServers)
                }
            }

            is RecommendedViewHolder -> {
                holder.bindButton()
            }
        }
    }

    // Header ViewHolder
    class HeaderViewHolder2(private val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Clears any compound drawables so the header shows only its title text.
         */
        fun bindTitle(title: String) {
            (binding.childView as MaterialTextView).text = title
            (binding.childView as MaterialTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    class GroupViewHolder(
        private val adapter: ServerListAdapter2,
        private val binding: SingleTextBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindList(server: CountryServerModel) {
            val list = server.serversList
            // A fresh nested adapter is attached on every bind and shares this adapter's
            // onServerSelect.
            val nestedAdapter = ServerListAdapter(onServerSelect = adapter.onServerSelect)
            (binding.childView as RecyclerView).adapter = nestedAdapter
            // distinct drops entries that are equal to an earlier one before the list reaches the
            // nested adapter.
            list.distinct().let {
                nestedAdapter.serverModels = it
            }
            nestedAdapter.notifyDataSetChanged()
        }
    }

    // Footer ViewHolder
    class RecommendedViewHolder(
        private val adapter: ServerListAdapter2,
        private val binding: TextLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindButton() {
            // applyOnClickThrottle is an import alias for views.clickWithDebounce; the listener is
            // set again on each bind.
            binding.root.applyOnClickThrottle {
                adapter.onAddNewServer.invoke()
            }
        }
    }

    // ViewHolder for Items
    class CountryViewHolder(
        private val adapter: ServerListAdapter2,
        private val binding: NativeAdListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(server: CountryServerModel) {
            binding.headline.text = server.countryName
            ViewExtensions.loadImage(server.flag, binding.icon)
            // Shows the server count in parentheses, e.g. 4 servers gives (4).
            binding.store.text = buildString {
                append("(")
                append(server.serversList.size)
                append(")")
            }


            // Update UI based on selection state
            if (server.hasMatch) {
                // callToAction is visible only for servers whose hasMatch is true and hidden
                // otherwise, so a reused row never keeps the old state.
                ViewExtensions.show(binding.callToAction)
            } else {
                ViewExtensions.hide(binding.callToAction)
            }

            // Set up click listeners
            binding.root.applyOnClickThrottle {
                // Toggles this row's position in the shared set and rebinds it through
                // notifyItemChanged, which then runs the expand or collapse branch below.
                val pos = bindingAdapterPosition
                if (pos in adapter.expandedPositions) {
                    adapter.expandedPositions.remove(pos)
                } else {
                    adapter.expandedPositions.add(pos)
                }
                adapter.notifyItemChanged(pos)
            }
            // Expanded rows show mediaView as a server list backed by a new ServerAdapter on each
            // bind and turn adView upside down; collapsed rows reset the rotation so a reused view
            // does not keep it.
            if (bindingAdapterPosition in adapter.expandedPositions) {
                ViewExtensions.show(binding.mediaView)
                binding.adView.rotation = 180f
                val kAdapter = ServerAdapter(adapter.onServerSelect)
                (binding.mediaView as RecyclerView).adapter = kAdapter
                kAdapter.updateServers(server.serversList)
            } else {
                binding.adView.rotation = 0f
                ViewExtensions.hide(binding.mediaView)
            }
        }
    }
}
