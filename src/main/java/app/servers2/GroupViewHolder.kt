/*
 * Holds a SingleTextBinding row and its owning ServerListAdapter2; the binding root must be a
 * ConstraintLayout.
 */
package app.servers2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding

class GroupViewHolder(
    val adapter: ServerListAdapter2,
    val binding: SingleTextBinding,
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
