/*
 * Holds one language row's view binding plus a reference back to the adapter that created it, with
 * the binding's root group as the row view.
 */
package app.ui.language

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdBinding

//Language View Holder
class LanguageViewHolder(adapter: LanguageAdapter , binding : NativeAdBinding ) : RecyclerView.ViewHolder(binding.rootGroup as ConstraintLayout) {

    val adapter : LanguageAdapter = adapter
    val binding : NativeAdBinding = binding

}
