/*
 * Holds a SingleTextBinding whose root must be a MaterialTextView, used directly as the item view.
 */
package app.servers2

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.SingleTextBinding

class HeaderViewHolder2(val binding: SingleTextBinding) :
    RecyclerView.ViewHolder(binding.rootView as MaterialTextView)
