/*
 * Adapts the generated LocationBinding.inflate to the BindingInflater function form, passing the
 * inflater, parent and attach flag through unchanged.
 */
package location

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LocationBinding
import binding.BindingInflater

/** Builds the LocationBinding for fragment_location. */
object LocationBindingInflater : BindingInflater<LocationBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LocationBinding =
        LocationBinding.inflate(inflater, parent, attachToParent)
}
