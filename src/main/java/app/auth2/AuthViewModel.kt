package app.auth2

import app.auth.AuthRepository
import app.ui.BaseViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.flow.MutableStateFlow

class AuthViewModel(val repository: AuthRepository) : BaseViewModel() {
    init {
        // The initial result flow is created but not kept
        MutableStateFlow(OperationResult.Loading<Any>())
    }
}
