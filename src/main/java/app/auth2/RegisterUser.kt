/*
 * Runs the login call with e and p and reports results through LoginResultCollector.
 */
package app.auth2

class RegisterUser(
    private val vm: AuthViewModel,
    private val e: String,
    private val p: String

) {
    suspend operator fun invoke() {
        vm.repository.loginInitialCall(e,p).collect(LoginResultCollector(vm))
    }
}
