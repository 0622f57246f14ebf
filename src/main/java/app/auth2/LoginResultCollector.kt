/*
 * Turns login or registration results into auth screen states. A loading result becomes
 * LoadingState, and an error becomes a LOGIN_USER failure. A success is parsed as user JSON: it
 * sets the repository's premium flag, stores the user id and name in preferences, then reports the
 * name. emit only forwards each value to handleResult.
 */
package app.auth2

import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject

class LoginResultCollector(private val vm: AuthViewModel) : FlowCollector<OperationResult<*>>{
    override suspend fun emit(value: OperationResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(res: OperationResult<*>) {
        when (res) {
            is OperationResult.Success -> {
                // Raw response data, empty when missing
                val dataString = res.data as String? ?: ""

                try {
                    val json = JSONObject(dataString)

                    // 1. Parse User Data
                    val userId = json.optInt("id")
                    val userName = json.optString("name")
                    val userEmail = json.optString("email")
                    val userType = json.optString("type")

                    // 2. Parse Nested Package Data
                    val packageObj = json.optJSONObject("package")
                    val packageName = packageObj?.optString("name")
                    val packageDuration = packageObj?.optString("duration")
                    val packagePrice = packageObj?.optString("price")
                    val allowedDevices = packageObj?.optInt("allowed_devices")
                    val packageStatus = packageObj?.optString("status")
                    val startDate = packageObj?.optString("start_date")
                    val endDate = packageObj?.optString("end_date")

                    // 3. Premium when a package object is present
                    val isPremium = packageName != null

                    vm.repository.setPremium(isPremium)
                    // 4. Save critical data to preferences
                    val userIdEditor = AppPreferences.prefs!!.edit()
                    userIdEditor.putInt("userId", userId)
                    userIdEditor.apply()
                    val userNameEditor = AppPreferences.prefs!!.edit()
                    userNameEditor.putString("userName", userName)
                    userNameEditor.apply()

                    // 5. Update ViewModel State
                    vm.updateState(Response(
                        action = AuthAction.LOGIN_USER,
                        data = userName
                    ))

                } catch (e: JSONException) {
                    // A parse failure reports a fixed message instead of any server text.
                    e.printStackTrace()
                    vm.updateState(AuthFailed(
                        action = AuthAction.LOGIN_USER,
                        error = "Failed to parse user data"
                    ))
                }
            }
            is OperationResult.Loading -> vm.updateState(LoadingState)
            is OperationResult.Error -> vm.updateState(AuthFailed(
                action = AuthAction.LOGIN_USER,
                error = res.message ?: ""
            ))
        }
    }
}
