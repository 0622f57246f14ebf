package app.servers2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdBinding

/**
 * Server list item view holder
 */
class HeaderViewHolder(
    val adapter: ServerListAdapter,
    val binding: NativeAdBinding
) : RecyclerView.ViewHolder(binding.rootView)
