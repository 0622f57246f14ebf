package app.servers2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdListBinding

/**
 * Server list item view holder
 */
class FooterViewHolder(
    val adapter: GroupedServerAdapter,
    val binding: NativeAdListBinding
) : RecyclerView.ViewHolder(binding.root)
