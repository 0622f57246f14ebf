// Stand-in for Navigation's internal SavedStateViewModel under its R8-renamed name (L1.b_2): the view model
// holding a back stack entry's SavedStateHandle in b.
package L1

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class b_2(@JvmField val b: SavedStateHandle) : ViewModel()
