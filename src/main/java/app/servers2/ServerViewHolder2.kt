/*
 * Holds mode 0 rows of ServerAdapter: the binding, whose root group must be a ConstraintLayout,
 * plus that adapter.
 */
package app.servers2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdShimmerBinding

class ServerViewHolder2(
    val adapter: ServerAdapter,
    val binding: NativeAdShimmerBinding,
) : RecyclerView.ViewHolder(binding.rootGroup as ConstraintLayout)
