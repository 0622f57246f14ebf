package app.integrity.check

import datasource.PlayIntegrityRepository
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel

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
}
