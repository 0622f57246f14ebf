/*
 * Keeps one row's binding and the adapter that made it; the binding's root must be a
 * MaterialCardView, because it is cast to one on construction.
 */
package applist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeBannerBinding
import com.google.android.material.card.MaterialCardView

class AppViewHolder(
    val adapter: AppsAdapter,
    val binding: NativeBannerBinding,
) : RecyclerView.ViewHolder(binding.root as MaterialCardView)
