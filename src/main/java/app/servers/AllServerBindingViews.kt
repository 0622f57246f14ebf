/*
 * Gives the main screen binding's generically named views screen-specific aliases; each alias
 * reads its binding field on every access and holds nothing of its own.
 */
package app.servers

import app.ui.binding.MainScreenBinding

// The all-servers screen's views under their layout ids (see FragmentAllServerBindingInflater, which fills them).
internal val MainScreenBinding.pager get() = viewPager
internal val MainScreenBinding.edtSearch get() = appCompatEditText
internal val MainScreenBinding.serverTypeTabs get() = tabLayout
internal val MainScreenBinding.toolbarLayout get() = linearLayout
internal val MainScreenBinding.cardSearch get() = materialCardView
internal val MainScreenBinding.cancel get() = textView
