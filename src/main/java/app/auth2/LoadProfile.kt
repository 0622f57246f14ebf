/*
 * Sends the logout request for pj and reports each result through LogoutUserCollector.
 */
package app.auth2

class LoadProfile(
    private val vm: AuthViewModel,
    private val pj:String,

    ) {
    suspend operator fun invoke() {
        vm.repository.logOutRequestInitialCall(pj).collect(LogoutUserCollector(vm))
    }
}
