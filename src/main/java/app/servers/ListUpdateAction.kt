/*
 * One callable that performs a list update chosen by kind. Kind 0 submits feedback, and kind 1
 * applies a loaded server result to the fragment. Kinds 2 and 3 toggle a grouped-adapter row from
 * a section or footer holder, and other kinds toggle a row in ServerListAdapter2. target and
 * payload are cast to the types each kind expects, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
package app.servers

import androidx.recyclerview.widget.RecyclerView
import app.servers2.CountryViewHolder
import app.servers2.FooterViewHolder
import app.servers2.GroupedServerAdapter
import app.servers2.SectionViewHolder
import app.servers2.ServerListAdapter2
import app.ui.binding.FragmentServersListBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.CoroutineScope

public class ListUpdateAction(private val kind: Int, private val target: Any, private val payload: Any) : Function0<Unit> {
    /**
     * Secondary constructor for the load-result case; it always selects kind 1.
     */
    constructor(target: ServerListFragment, payload: OperationResult<*>, scope: CoroutineScope) : this(1, target, payload)

    public override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as ServerListFragment
                val feedbackModel = payload as FeedbackModel
                fragment.submitFeedback(feedbackModel)
            }
            1 -> {
                val fragment = target as ServerListFragment
                val binding = fragment.binding!! as FragmentServersListBinding
                // Stops the pull-to-refresh spinner whatever the result holds; this needs the
                // fragment's view binding to still exist.
                binding.swipeRefresh.setRefreshing(false)
                val result = payload as OperationResult.Success<*>
                val data = result.data as Pair<*, *>?
                if (data != null) {
                    // distinct() drops duplicates by equals. For example, serverType "Special"
                    // uses only data.second, and any unrecognised type falls back to data.first
                    // like "All".
                    fragment.servers = when (fragment.serverType) {
                        "All" -> (data.first as Iterable<CountryServerModel>).distinct()
                        "Special" -> (data.second as Iterable<CountryServerModel>).distinct()
                        else -> (data.first as Iterable<CountryServerModel>).distinct()
                    }
                    // Reapplies the current search text so the new list appears already filtered;
                    // the query LiveData must hold a non-null String.
                    fragment.filterServers(fragment.serverViewModel.searchQuery.value as String)
                    // 0 is View.VISIBLE and 8 is View.GONE, so the loading text shows only when
                    // data.first is empty, even when serverType picked data.second.
                    binding.loadServerTxt.visibility = if ((data.first as Iterable<*>).distinct().isEmpty()) 0 else 8
                } else {
                    // A null pair shows the loading text through ServersUiAction kind 6, which
                    // falls to its else branch.
                    ViewExtensions.runOnFragment(fragment, ServersUiAction(fragment, 6))
                }
            }
            2 -> {
                val holder = target as SectionViewHolder
                val binder = payload as GroupedServerAdapter
                val position = holder.getBindingAdapterPosition()
                // NO_ID is -1L, and -1 is what an unbound holder reports, so a click in that state
                // is ignored.
                if (position != RecyclerView.NO_ID.toInt()) {
                    // expandedCountries works as a toggle set keyed by adapter position, not item
                    // id: a present position is collapsed by removal, and an absent one is
                    // expanded by adding it.
                    if (binder.expandedCountries.contains(position)) {
                        binder.expandedCountries.remove(position)
                    } else {
                        binder.expandedCountries.add(position)
                    }
                    // Rebinds only this row so it redraws in its new expanded or collapsed state.
                    binder.notifyItemChanged(position)
                }
            }
            // Same toggle as kind 2, triggered from a footer holder and sharing the same
            // expandedCountries set.
            3 -> {
                val holder = target as FooterViewHolder
                val binder = payload as GroupedServerAdapter
                val position = holder.getBindingAdapterPosition()
                if (position != RecyclerView.NO_ID.toInt()) {
                    if (binder.expandedCountries.contains(position)) {
                        binder.expandedCountries.remove(position)
                    } else {
                        binder.expandedCountries.add(position)
                    }
                    binder.notifyItemChanged(position)
                }
            }
            else -> {
                // Same toggle for ServerListAdapter2, which keeps its own expandedPositions set.
                val holder = target as CountryViewHolder
                val binder = payload as ServerListAdapter2
                val position = holder.getBindingAdapterPosition()
                if (position != RecyclerView.NO_ID.toInt()) {
                    if (binder.expandedPositions.contains(position)) {
                        binder.expandedPositions.remove(position)
                    } else {
                        binder.expandedPositions.add(position)
                    }
                    binder.notifyItemChanged(position)
                }
            }
        }
    }
}
