/*
 * Supplies, on each call, one piece of the host activity's view-model setup for the sign-in
 * fragment, chosen by kind: 0 the store, 1 the creation extras, 2 the provider factory.
 */
package app.signin

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signin_fragment.SignInFragment

class ActivityViewModelSource(val fragment: SignInFragment, val kind: Int)  :
    () -> Any {
    override fun invoke(): Any {

        when (kind) {
            0->{
                return fragment.requireActivity().viewModelStore
            }
            1->{
                return fragment.requireActivity().defaultViewModelCreationExtras

            }
            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory

            }
        }

        // Any other kind returns the fragment itself.
        return fragment
    }
}
