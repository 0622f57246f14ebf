/*
 * Keeps the signed-in account's state in shared preferences and checks account input, sending any
 * failure as an Error message into the producer scope it is given. The validators return false
 * after sending one error, so callers such as registerCoroutine and verifyOtpCoroutine skip the
 * network call. The flow builders at the end each wrap a request in a callbackFlow whose producer
 * scope receives the results. saveSession is written after a successful registration, clearSession
 * blanks the same keys, and setPremium and clearPurchases reset the paid state.
 */
package app.auth

import kotlinx.coroutines.channels.ProducerScope
import android.content.Context
import android.util.Patterns
import app.api.AuthApi
import app.billing.BillingViewModel
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginSessionsResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AuthRepository(val context: Context, val apiService: AuthApi) {
    val premiumState = androidx.lifecycle.N()

    /**
     * Each key is written through its own editor and applied asynchronously; registerCoroutine
     * calls this with the token from a 200 response and a device name built from manufacturer and
     * model.
     */
    fun saveSession(email: String, token: String, deviceName: String) {
        AppPreferences.prefs!!.edit().putString("userEmail", email).apply()
        AppPreferences.prefs!!.edit().putString("loginToken", token).apply()
        AppPreferences.prefs!!.edit().putString("deviceName", deviceName).apply()
    }

    /**
     * Blanks the token, name, email and device name and sets userId to -1 instead of removing the
     * keys, so later reads find empty values rather than missing entries.
     */
    fun clearSession() {
        AppPreferences.prefs!!.edit().putString("loginToken", "").apply()
        AppPreferences.prefs!!.edit().putInt("userId", -1).apply()
        AppPreferences.prefs!!.edit().putString("userName", "").apply()
        AppPreferences.prefs!!.edit().putString("userEmail", "").apply()
        AppPreferences.prefs!!.edit().putString("deviceName", "").apply()
    }

    /**
     * Stores the flag under premium_user, then hands the same value to premiumState.
     */
    fun setPremium(isPremium: Boolean) {
        val editor = AppPreferences.prefs!!.edit()
        editor.putBoolean("premium_user", isPremium).apply()
        editor.apply()
        premiumState.k(isPremium)
    }

    /**
     * Writes false under purchased_linked_ plus each id in BillingViewModel.PRODUCT_IDS; an empty
     * id list writes nothing.
     */
    fun clearPurchases() {
        for (productId in BillingViewModel.PRODUCT_IDS) {
            val editor = AppPreferences.prefs!!.edit()
            editor.putBoolean("purchased_linked_$productId", false).apply()
            editor.apply()
        }
    }

    /**
     * Returns true only if the email is non-empty and matches the platform email pattern. On
     * false, exactly one Error has been offered, and the empty check takes precedence over the
     * pattern check.
     */
    fun validateEmail(resultCollector: ProducerScope<OperationResult<String>>, email: String): Boolean {
        if (email.length == 0) {
            resultCollector.trySend(OperationResult.Error(context.getString(R.string.enter_email)))
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            resultCollector.trySend(OperationResult.Error(context.getString(R.string.invalid_email)))
            return false
        }
        return true
    }

    /**
     * Checks run in order: empty email, email pattern, empty password, then, unless
     * confirmPassword is skip, password strength and the match; the first failing check sends its
     * Error and returns false. For example, password Abcdef1! with confirmPassword SKIP passes
     * with no pattern check, while abc with confirmPassword abc fails the pattern before the match
     * is tested.
     */
    fun validateRegistration(resultCollector: ProducerScope<OperationResult<String>>, email: String, password: String, confirmPassword: String): Boolean {
        if (email.length == 0) {
            resultCollector.trySend(OperationResult.Error(context.getString(R.string.enter_email)))
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            resultCollector.trySend(OperationResult.Error(context.getString(R.string.invalid_email)))
            return false
        }
        if (password.length == 0) {
            resultCollector.trySend(OperationResult.Error(context.getString(R.string.enter_password)))
            return false
        }
        // A confirmPassword equal to skip, ignoring case, bypasses both the strength rule and the
        // comparison.
        if (!confirmPassword.equals("skip", true)) {
            // Lower case, upper case and a special character, 8 to 20 characters long
            val pattern = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,20}$")
            if (!pattern.matches(password)) {
                resultCollector.trySend(OperationResult.Error(context.getString(R.string.invalid_password)))
                return false
            }
            if (password != confirmPassword) {
                resultCollector.trySend(OperationResult.Error(context.getString(R.string.passwords_do_not_match)))
                return false
            }
        }
        return true
    }

    // The account requests as flows for the view model: each emits Loading, then one result, and
    // stays open until its collector goes away.

    fun loginInitialCall(email: String, password: String): Flow<OperationResult<String>> =
        callbackFlow { login(this, email, password) }

    /**
     * forgetPasswordInitialCall and logOutInitialCall pass the repository first and the producer
     * scope last, unlike the other builders here.
     */
    fun forgetPasswordInitialCall(email: String): Flow<OperationResult<String>> =
        callbackFlow { forgetPassword(this@AuthRepository, email, this) }

    fun checkMultiUserSessionInitialCall(token: String): Flow<OperationResult<LoginSessionsResponse?>> =
        callbackFlow { checkSession(this, token) }

    /**
     * logOutRequestInitialCall and logOutInitialCall both call logout, but with different
     * arguments: this one passes only the scope and the token.
     */
    fun logOutRequestInitialCall(token: String): Flow<OperationResult<String>> =
        callbackFlow { logout(this, token) }

    fun logOutInitialCall(token: String): Flow<OperationResult<String>> =
        callbackFlow { logout(this@AuthRepository, token, this) }

    fun resetPasswordInitialCall(token: String, password: String, confirmPassword: String): Flow<OperationResult<String>> =
        callbackFlow { resetPassword(this, token, password, confirmPassword) }

    /** The session id is the last segment of the address; the call goes to the API's base URL. */
    fun revokeSessionInitialCall(token: String, url: String): Flow<OperationResult<String>> =
        callbackFlow { deviceLogout(this, url.substringAfterLast('/'), token) }
}
