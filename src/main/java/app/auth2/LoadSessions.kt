/*
 * Calls logOutInitialCall with pj and feeds results to DeleteAccountCollector.
 */
package app.auth2

class LoadSessions(
    private val vm: AuthViewModel,
    private val pj:String,

) {
    suspend operator fun invoke() {
        vm.repository.logOutInitialCall(pj).collect(DeleteAccountCollector(vm))
    }
}
