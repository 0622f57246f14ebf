// Stand-in for lifecycle-viewmodel's R8-renamed extension class (h0) with the members the app calls:
// g(viewModel) is the view model's viewModelScope (handed on to the real one); f(owner) the owner's saved-state-handles view model.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object h0_2 {
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The owner's view model holding the SavedStateHandles made for it, by key (created on first use). */
    @JvmStatic
    fun f(owner: ViewModelStoreOwner): SavedStateHandlesHolder =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[SavedStateHandlesHolder::class.java]

    class SavedStateHandlesHolder : ViewModel() {
        val handles = LinkedHashMap<String, SavedStateHandle>()
    }
}
