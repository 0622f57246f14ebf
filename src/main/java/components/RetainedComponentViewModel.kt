package components

import androidx.lifecycle.ViewModel
import app.consent.ActivityComponent

/** Keeps an activity's retained component (and its saved-state holder) across configuration changes. */
class RetainedComponentViewModel(
    val component: ActivityComponent,
    val savedStateHolder: SavedStateHolder,
) : ViewModel()
