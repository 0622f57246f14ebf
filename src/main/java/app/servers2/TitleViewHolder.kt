package app.servers2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding

/**
 * Server list item view holder
 */
class TitleViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)
