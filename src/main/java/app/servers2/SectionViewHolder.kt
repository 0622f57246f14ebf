package app.servers2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BannerLayoutBinding

/**
 * Server list item view holder
 */
class SectionViewHolder(
    val adapter: GroupedServerAdapter,
    val binding: BannerLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
