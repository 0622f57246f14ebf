/*
 * Turns each OperationResult from a register flow into a state dispatched on the view model.
 * Loading becomes LoadingState, and Error becomes an AuthFailed with the message. Unlike the
 * string-based collectors, Success is wrapped whole in LoginSessions. Any other value, including
 * null, throws NoWhenBranchMatchedException.
 */
package app.auth2;

import kotlin.NoWhenBranchMatchedException;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginSessionsResponse;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class RegisterUserCollector implements FlowCollector {
    public final AuthViewModel viewModel;
    public RegisterUserCollector(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final Object emit(Object operationResult, Continuation completion) {
        if (operationResult instanceof OperationResult.Loading) {
            Object emitLoading = this.viewModel.dispatch(LoadingState.INSTANCE, completion);
            // Returning the COROUTINE_SUSPENDED marker as is lets the caller suspend while
            // dispatch is pending; otherwise emit completes with Unit.
            return emitLoading == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitLoading : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Success) {
            // The payload is cast to LoginSessionsResponse and passed as is, with no empty
            // default, so a null payload reaches LoginSessions as null.
            Object emitResponse = this.viewModel.dispatch(new LoginSessions((LoginSessionsResponse) ((OperationResult.Success) operationResult).getData()), completion);
            return emitResponse == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResponse : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Error) {
            String message = ((OperationResult.Error) operationResult).getMessage();
            if (message == null) {
                message = "";
            }
            // Failures are tagged LOGIN_SESSIONS, the same action the success path's LoginSessions
            // state relates to, and a null message becomes an empty string.
            Object emitError = this.viewModel.dispatch(new AuthFailed(AuthAction.LOGIN_SESSIONS, message), completion);
            return emitError == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitError : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
