// Stand-in for Navigation's NavBackStackEntry saved-state lazy under its R8-renamed name (I1.k), with the
// entry it reads (ConfigCallback kind 5): added flag, lifecycle, id, saved state and the view-model
// factory that builds the entry's L1.b_2 (its SavedStateHandle holder).
package I1

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.MutableStateFlow

class k(@JvmField val i: Entry) {

    class Entry(val id: String) : LifecycleOwner, ViewModelStoreOwner {
        /** Set once the entry is on the controller's back stack. */
        var isAdded: Boolean = false

        private val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore = ViewModelStore()

        /** The entry's saved state, from which its SavedStateHandle starts. */
        val savedStateFlow = MutableStateFlow(Bundle())

        /** Builds the entry's L1.b_2 around a SavedStateHandle restored from [savedStateFlow]. */
        val savedStateFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                L1.b_2(SavedStateHandle.createHandle(savedStateFlow.value, null)) as T
        }
    }
}
