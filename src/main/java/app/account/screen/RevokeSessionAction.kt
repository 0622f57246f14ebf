/*
 * Launches RevokeSession on the IO dispatcher in the account view model's scope, passing a bearer
 * header built from the stored login token and a sessions URL that ends in the given id; returns
 * Unit.
 */
package app.account.screen

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RevokeSessionAction(
    private val fragment: AccountFragment,
    private val sessionId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.accountViewModel.apply {
            val t = "Bearer ${AppPreferences.prefs?.getString("loginToken", "")}"
            val url = "https://api.service.example/api/android/auth/sessions/$sessionId"
            viewModelScope.launch(Dispatchers.IO) { RevokeSession(t, url) }
        }
        return Unit
    }
}
