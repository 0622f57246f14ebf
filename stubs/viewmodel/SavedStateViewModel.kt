// Stand-in for navigation's private back-stack-entry SavedStateViewModel: a view model that holds an entry's SavedStateHandle.
package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
