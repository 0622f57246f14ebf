/*
 * Pairs a RecommendedItemBinding, whose root becomes the item view, with its owning
 * ServerListAdapter2.
 */
package app.servers2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecommendedItemBinding

class RecommendedViewHolder(
    val adapter: ServerListAdapter2,
    val binding: RecommendedItemBinding,
) : RecyclerView.ViewHolder(binding.rootView)
