/*
 * Holds a NativeAdListBinding row and its owning ServerListAdapter2; the binding root must be a
 * ConstraintLayout.
 */
package app.servers2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdListBinding

class CountryViewHolder(
    val adapter: ServerListAdapter2,
    val binding: NativeAdListBinding,
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
