package app.integrity.check

import datasource.PlayIntegrityRepository
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model that holds the integrity repository and context used by the checks.
 */
class IntegrityManager(
    val playIntegrityRepo: PlayIntegrityRepository,
    val context: Context,
) : BaseViewModel() {

    /** Asks for an integrity verdict: a new nonce goes to Play Integrity, its token on to the check. */
    fun requestIntegrity() {
        with(NonceRequester(this)) { viewModelScope.requestNonce() }
    }

    /** Checks a Play Integrity token (the success handler of the token request). */
    fun verifyToken(token: String) {
        val manager = this
        val scope = manager.viewModelScope
        // Integrity verification runs on the IO scheduler in the manager's own scope, so
        // it is cancelled along with that scope.
        scope.launch(
            Dispatchers.IO,
            block = VerifyIntegrityRunner(
                manager,
                token,
                null
            )
        )
    }
}
