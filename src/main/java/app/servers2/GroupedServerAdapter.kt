/*
 * Shows a flat list of grouped server entries in which country rows and recommended groups expand
 * in place to reveal a nested server list. Each entry in items is cast to GroupedServerItem.
 * getItemViewType maps its subtype to a view type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills it. Tapping a country or group row toggles its adapter position in
 * expandedCountries and calls notifyItemChanged. The rebind then reads the new state and either
 * attaches a fresh ServerAdapter or hides the nested list. The selection callback passed in is
 * handed down to those nested adapters.
 */
package app.servers2

import ads.util.StringBuilders
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.server.ServerModel
import app.servers.ResultHandler
import app.ui.binding.BannerLayoutBinding
import app.ui.binding.NativeAdListBinding
import app.ui.binding.SingleTextBinding
import functions.ArgFunction
import com.bumptech.glide.ViewExtensions
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.GroupedServerItem
import ui.ViewUtils
import util.AppConfig

class GroupedServerAdapter(
    val onServerSelect: ResultHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every entry must be a GroupedServerItem: getItemViewType and onBindViewHolder cast each one
     * and throw otherwise. Assigning a new list notifies nothing by itself.
     */
    var items: List<Any> = ArrayList()

    // Adapter positions of the groups whose server list is expanded.
    val expandedCountries = LinkedHashSet<Int>()

    companion object {
        private const val TYPE_TITLE = 0
        // TYPE_SERVER has no branch in onCreateViewHolder, so it falls to the else branch that
        // builds a FooterViewHolder, which onBindViewHolder then expects for ServerItem rows.
        private const val TYPE_SERVER = 1
        private const val TYPE_RECOMMENDED = 2
    }

    /**
     * The view type comes from getItemViewType. The two expandable holders receive this adapter so
     * their click handlers can reach expandedCountries.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(
                SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent),
            )

            TYPE_RECOMMENDED -> {
                // Binds the recommended group row by hand, failing on the first missing child view.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_server_group, parent, false)
                // missingId is moved forward just before each lookup, so if arrow and server_count
                // exist but servers_recycler does not, the exception names servers_recycler.
                var missingId = R.id.arrow
                val arrow = AppConfig.findChildViewById(view, R.id.arrow) as AppCompatImageView?
                if (arrow != null) {
                    missingId = R.id.server_count
                    val serverCount = AppConfig.findChildViewById(view, R.id.server_count) as MaterialTextView?
                    if (serverCount != null) {
                        missingId = R.id.servers_recycler
                        val serversRecycler = AppConfig.findChildViewById(view, R.id.servers_recycler) as RecyclerView?
                        if (serversRecycler != null) {
                            missingId = R.id.txt_group_title
                            val title = AppConfig.findChildViewById(view, R.id.txt_group_title) as MaterialTextView?
                            if (title != null) {
                                // Binding slots in order are arrow, count, nested list and title;
                                // onBindViewHolder reads them back as firstView, secondView,
                                // thirdView and fourthView.
                                val binding = BannerLayoutBinding(
                                    view as ConstraintLayout,
                                    arrow,
                                    serverCount,
                                    serversRecycler,
                                    title,
                                    0,
                                )
                                return SectionViewHolder(this, binding)
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the resource name makes the message
                // identify the absent view.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> FooterViewHolder(
                this,
                NativeAdListBinding.inflate(LayoutInflater.from(parent.context), parent),
            )
        }
    }

    /**
     * Fills a row according to the item's subtype; the holder cast in each branch matches the
     * holder onCreateViewHolder built for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position] as GroupedServerItem) {
            is GroupedServerItem.Header -> {
                holder as TitleViewHolder
                val binding = holder.binding
                (binding.childView as MaterialTextView).text = item.title
                val title = item.title
                val root = binding.rootView
                val titleText = binding.childView as MaterialTextView
                // The title is matched against localized strings, so only the recommend and
                // free-servers titles receive a start drawable; any other title sets none here.
                when (title) {
                    root.context.getString(R.string.txt_recommend) -> {
                        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_thumb_up
                            ),
                            null,
                            null,
                            null
                        )
                    }

                    root.context.getString(R.string.txt_servers_for_free) -> {
                        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_fire
                            ),
                            null,
                            null,
                            null
                        )
                    }
                }
            }

            is GroupedServerItem.ServerItem -> {
                holder as FooterViewHolder
                val adapter = holder.adapter
                with(holder.binding) {
                    (headline as MaterialTextView).text = item.country.countryName
                    ViewExtensions.loadImage(item.country.flag, icon)
                    (store as MaterialTextView).text =
                        StringBuilders.wrapCount(item.country.serversList.size, "(", ")")
                    val root = rootView as ConstraintLayout
                    // The position is read when the tap happens, not captured at bind time, so the
                    // toggle applies to wherever the row sits now.
                    ViewUtils.setSafeClickListener(root) {
                        val position = holder.bindingAdapterPosition
                        if (adapter.expandedCountries.contains(position)) {
                            adapter.expandedCountries.remove(position)
                        } else {
                            adapter.expandedCountries.add(position)
                        }
                        // Rebinding this row is what applies the toggle: the bind reads
                        // expandedCountries again below and shows or hides the nested list.
                        adapter.notifyItemChanged(position)
                    }
                    val isExpanded = adapter.expandedCountries.contains(holder.bindingAdapterPosition)
                    val serversRecycler = mediaView as RecyclerView
                    val arrow = adView as AppCompatImageView
                    // Example: tapping a collapsed row at position 3 adds 3 to the set, and the
                    // rebind shows the nested list and turns the arrow upside down.
                    if (isExpanded) {
                        ViewExtensions.show(serversRecycler)
                        arrow.rotation = 180F
                        val serversList = item.country.serversList
                        val protocols = serversList.map { it.protocol }
                        protocols.size
                        // The cast gives the argument ArgFunction as its static type, which
                        // selects the ServerAdapter constructor for mode 1 rows. A new inner
                        // adapter is made on every expanded bind.
                        val innerAdapter = ServerAdapter(adapter.onServerSelect as ArgFunction)
                        serversRecycler.adapter = innerAdapter
                        innerAdapter.updateServers(serversList)
                    } else {
                        arrow.rotation = 0F
                        ViewExtensions.hide(serversRecycler)
                    }
                }
            }

            is GroupedServerItem.RecommendedItem -> {
                holder as SectionViewHolder
                val adapter = holder.adapter
                with(holder.binding) {
                    (fourthView as MaterialTextView).text = item.recommendedServers.title
                    (secondView as MaterialTextView).text =
                        StringBuilders.wrapCount(item.recommendedServers.severs.size, "[", "]")
                    val title = item.recommendedServers.title
                    val caption = fourthView as MaterialTextView
                    // Three title sets are recognised: recommend gets a thumb, both free titles
                    // get a fire icon and auto gets an alert icon. Other titles set no drawable
                    // here.
                    when (title) {
                        rootView.context.getString(R.string.txt_recommend) -> {
                            caption.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    rootView.context,
                                    R.drawable.ic_thumb_up
                                ),
                                null,
                                null,
                                null
                            )
                        }

                        rootView.context.getString(R.string.txt_servers_for_free),
                        rootView.context.getString(R.string.txt_free) -> {
                            caption.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    rootView.context,
                                    R.drawable.ic_fire
                                ),
                                null,
                                null,
                                null
                            )
                        }

                        rootView.context.getString(R.string.auto) -> {
                            caption.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    rootView.context,
                                    R.drawable.ic_alert_circle
                                ),
                                null,
                                null,
                                null
                            )
                        }
                    }
                    // Same toggle as country rows, sharing one set keyed by position, so an entry
                    // belongs to whatever row is at that position.
                    ViewUtils.setSafeClickListener(rootView) {
                        val position = holder.bindingAdapterPosition
                        if (adapter.expandedCountries.contains(position)) {
                            adapter.expandedCountries.remove(position)
                        } else {
                            adapter.expandedCountries.add(position)
                        }
                        adapter.notifyItemChanged(position)
                    }
                    val isExpanded = adapter.expandedCountries.contains(holder.bindingAdapterPosition)
                    val serversRecycler = thirdView as RecyclerView
                    val arrow = firstView as AppCompatImageView
                    if (isExpanded) {
                        ViewExtensions.show(serversRecycler)
                        arrow.rotation = 180F
                        // The group's servers are copied into a fresh ArrayList before being
                        // handed to the inner adapter.
                        val servers = ArrayList<ServerModel>(item.recommendedServers.severs)
                        val protocols = servers.map { it.protocol }
                        protocols.size
                        // Here onServerSelect keeps its static type ResultHandler, so the more
                        // specific constructor wins and the nested list uses mode 0 rows.
                        val innerAdapter = ServerAdapter(adapter.onServerSelect)
                        serversRecycler.adapter = innerAdapter
                        innerAdapter.updateServers(servers)
                    } else {
                        arrow.rotation = 0F
                        ViewExtensions.hide(serversRecycler)
                    }
                }
            }
        }
    }

    /**
     * Counts every entry, headers included, since each one occupies its own row.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Maps each subtype to one view type. The when is exhaustive over the three subtypes, so any
     * other value in items fails at the cast.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position] as GroupedServerItem) {
            is GroupedServerItem.Header -> TYPE_TITLE
            is GroupedServerItem.ServerItem -> TYPE_SERVER
            is GroupedServerItem.RecommendedItem -> TYPE_RECOMMENDED
        }
    }
}
