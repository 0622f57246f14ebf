/*
 * Sends the forget-password request for an email; RequestResetPasswordCollector gets each result
 * along with that email.
 */
package app.auth2

class LoadDevices(
    private val vm: AuthViewModel,
    private val email: String
) {
    suspend operator fun invoke(
    ) {
        vm.repository.forgetPasswordInitialCall(email)
            .collect(RequestResetPasswordCollector(vm,email))
    }
}
