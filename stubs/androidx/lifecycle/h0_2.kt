// Stand-in for lifecycle-viewmodel's R8-renamed extension class (h0) with the member the app calls:
// f(owner) the owner's saved-state-handles view model.
package androidx.lifecycle

object h0_2 {
    /** The owner's view model holding the SavedStateHandles made for it, by key (created on first use). */
    @JvmStatic
    fun f(owner: ViewModelStoreOwner): SavedStateHandlesHolder =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[SavedStateHandlesHolder::class.java]

    class SavedStateHandlesHolder : ViewModel() {
        val handles = LinkedHashMap<String, SavedStateHandle>()
    }
}
