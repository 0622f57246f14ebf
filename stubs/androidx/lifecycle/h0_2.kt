// Stand-in for lifecycle-viewmodel's R8-renamed extension class (h0) with the member the app calls:
// g(viewModel) is the view model's viewModelScope. It hands on to the real viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object h0_2 {
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
