/*
 * Row holder pairing a ServerAdapter with a NavigationBarBinding whose rootLayout is the row view.
 */
package app.servers2

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.NavigationBarBinding

class ServerBindingHolder(
    val adapter: ServerAdapter,
    val binding: NavigationBarBinding
) :
    RecyclerView.ViewHolder(binding.rootLayout)
