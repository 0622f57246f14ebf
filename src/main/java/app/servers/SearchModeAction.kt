/*
 * Switches the servers screen between its tab view and a search field, as a function object run
 * through invoke. Which direction it goes is fixed by the public constructor used. Each branch
 * sets the view model's isSearching and searchQuery values and swaps the visibility of the tabs,
 * toolbar, search card and cancel button.
 */
package app.servers

import android.view.View
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment
import databinding.FragmentAllServerBinding
import app.dispatch.DispatchTask
import ui.ViewUtils

class SearchModeAction private constructor(
    val mode: Int, // 0 = enter search mode, else = leave search mode
    val fragment: ServersFragment,
    val binding: FragmentAllServerBinding
) : () -> Unit {

    /**
     * Argument order (fragment, binding) builds the action that leaves search mode.
     */
    constructor(fragment: ServersFragment, binding: FragmentAllServerBinding) : this(1, fragment, binding)

    /**
     * Argument order (binding, fragment) builds the action that enters search mode.
     */
    constructor(binding: FragmentAllServerBinding, fragment: ServersFragment) : this(0, fragment, binding)

    override fun invoke() {
        when (mode) {
            0 -> { // Switch to the search field
                // Pager swiping stays off while searching and is turned back on only as the last
                // step of leaving.
                binding.pager.setUserInputEnabled(false)

                fragment.viewModel.isSearching.value = true
                // The views below come from the fragment's current binding, while the pager
                // toggles use the constructor's binding.
                val screenBinding = fragment.binding as FragmentAllServerBinding
                screenBinding.edtSearch.setText("")
                fragment.viewModel.searchQuery.value = ""
                ViewExtensions.hide(screenBinding.serverTypeTabs)

                fragment.activity?.let { act ->
                    val searchField: View = screenBinding.edtSearch
                    // post runs DispatchTask on the UI thread after this method returns and the
                    // visibility changes below are made; it is skipped when the fragment has no
                    // activity.
                    searchField.post(DispatchTask(12, act, searchField))
                }

                ViewExtensions.hide(screenBinding.toolbarLayout)
                ViewExtensions.show(screenBinding.cardSearch)
                ViewExtensions.show(screenBinding.cancel)
            }
            else -> { // Back to the server tabs
                fragment.viewModel.isSearching.value = false
                fragment.viewModel.searchQuery.value = ""
                val screenBinding = fragment.binding as FragmentAllServerBinding

                fragment.activity?.let { act ->
                    ViewUtils.hideKeyboard(act)
                }

                screenBinding.edtSearch.clearFocus()
                ViewExtensions.show(screenBinding.serverTypeTabs)
                screenBinding.edtSearch.setText("")
                ViewExtensions.show(screenBinding.toolbarLayout)
                ViewExtensions.hide(screenBinding.cardSearch)
                ViewExtensions.hide(screenBinding.cancel)
                binding.pager.setUserInputEnabled(true)
            }
        }
    }
}
