/*
 * Runs the auth operations for one screen. Each public call launches a coroutine on the IO
 * dispatcher inside viewModelScope, so it is cancelled when the view model is cleared. The call
 * gets a flow of OperationResult from the repository, either directly, through a small invokable
 * class, or through a callbackFlow bridge. A collector turns each result into an AuthUiState and
 * hands it to updateState or dispatch. Both of these only forward to emit, so states reach the
 * screen in the order the flow produces them.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.registerCoroutine
import app.auth.verifyOtpCoroutine
import app.ui.BaseViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class AuthViewModel(val repository: AuthRepository) : BaseViewModel() {
    init {
        // The initial result flow is created but not kept
        MutableStateFlow(OperationResult.Loading<Any>())
    }

    /** Hands a state to the screen. */
    suspend fun dispatch(state: AuthUiState) {
        emit(state)
    }

    /**
     * Does the same as dispatch; the collectors call this one.
     */
    suspend fun updateState(state: AuthUiState) {
        emit(state)
    }

    /**
     * Uses the repository's login call through RegisterUser, so results come back as LOGIN_USER
     * states from LoginResultCollector.
     */
    fun signIn(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) { RegisterUser(this@AuthViewModel, email, password)() }
    }

    /** Registers without names; the password is its own confirmation (the screen compares the two fields). */
    fun signup(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // callbackFlow passes its producer scope to registerCoroutine, which sends results
            // into it; LoginResultCollector reports them, so a registration shows up as a
            // LOGIN_USER result.
            callbackFlow<OperationResult<String>> {
                registerCoroutine(repository, email, password, password, "", "", this)
            }.collect(LoginResultCollector(this@AuthViewModel))
        }
    }

    fun forgetPassword(email: String) {
        // Goes through LoadDevices to the forget-password request.
        viewModelScope.launch(Dispatchers.IO) { LoadDevices(this@AuthViewModel, email)() }
    }

    fun post(email: String) {
        // Only forwards to forgetPassword.
        forgetPassword(email)
    }

    fun verifyOtp(email: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same bridge as signup, but the results go to VerifyOtpCollector.
            callbackFlow<OperationResult<String>> {
                verifyOtpCoroutine(repository, email, otp, this)
            }.collect(VerifyOtpCollector(this@AuthViewModel))
        }
    }

    /** Sends a new code to the email; results are tagged SEND_OTP. */
    fun sendOtp(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // This is the same repository call as forgetPassword, but results are mapped here: a
            // success carries back the email that was passed in, not response data.
            repository.forgetPasswordInitialCall(email).collect { result ->
                when (result) {
                    is OperationResult.Loading -> dispatch(LoadingState)
                    is OperationResult.Success -> dispatch(Response(AuthAction.SEND_OTP, email))
                    is OperationResult.Error -> dispatch(AuthFailed(AuthAction.SEND_OTP, result.message))
                }
            }
        }
    }

    fun resetPassword(token: String, password: String, confirmPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.resetPasswordInitialCall(token, password, confirmPassword).collect(ResetPasswordCollector(this@AuthViewModel))
        }
    }

    fun loginSessions(token: String) {
        // Passes the token to LoadPlans, which checks multi-user sessions.
        viewModelScope.launch(Dispatchers.IO) { LoadPlans(this@AuthViewModel, token)() }
    }

    fun logout(token: String) {
        // Passes the token to LoadProfile, which sends the logout request.
        viewModelScope.launch(Dispatchers.IO) { LoadProfile(this@AuthViewModel, token)() }
    }

    /** Ends the session with the given id at the given address. */
    suspend fun RevokeSession(token: String, url: String) {
        // This is not launched, so it runs in the caller's coroutine and returns only after the
        // revoke flow completes.
        repository.revokeSessionInitialCall(token, url).collect(RemoveDeviceCollector(this))
    }
}
