/*
 * Holds one session row's views together with the adapter that created it, which row click actions
 * receive.
 */
package app.account.screen

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdBinding

class SessionViewHolder(val adapter: SessionsAdapter, val binding: NativeAdBinding) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
