package app.servers2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdShimmerBinding

/**
 * Server list item view holder
 */
class ServerViewHolder(
    val adapter: ServerListAdapter,
    val binding: NativeAdShimmerBinding
) : RecyclerView.ViewHolder(binding.rootGroup)
