/*
 * Carries the view model creation extras for a retained component. The secondary constructor marks
 * the holder as coming from a component activity exactly when non-null extras are given.
 */
package components

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the activity's default view model creation extras for its retained component; set once per
 * retained holder and cleared when the activity is destroyed.
 */
class SavedStateHolder(val fromComponentActivity: Boolean) {
    var extras: CreationExtras? = null

    /** A holder of the extras a component activity's view model is created with (viewmodel.HiltViewModelFactory). */
    constructor(extras: CreationExtras?) : this(extras != null) {
        this.extras = extras
    }
}
