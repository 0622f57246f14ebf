/*
 * Checks multi-user sessions for an id and reports results through RegisterUserCollector.
 */
package app.auth2

class LoadPlans(
    private val vm: AuthViewModel,
    private val id: String,

) {
    suspend operator fun invoke() {
        vm.repository.checkMultiUserSessionInitialCall(id).collect(RegisterUserCollector(vm))
    }
}
