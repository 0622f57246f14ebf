// Stand-in for androidx.navigation.fragment's FragmentNavigator under a relocated name, for its internal ClearEntryStateViewModel.
package navigation.fragment

import androidx.lifecycle.ViewModel

class FragmentNavigator {
    class ClearEntryStateViewModel : ViewModel()
}
