/*
 * Turns each OperationResult from a logout flow into a state dispatched on the view model. Loading
 * becomes LoadingState, Success becomes a Response tagged LOGOUT_USER with the result string, and
 * Error becomes an AuthFailed tagged LOGOUT_USER with the message. Because dispatch suspends, emit
 * forwards its continuation and returns the suspension marker when dispatch does. Any other value,
 * including null, throws NoWhenBranchMatchedException.
 */
package app.auth2;

import kotlin.NoWhenBranchMatchedException;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class LogoutUserCollector implements FlowCollector {
    public final AuthViewModel viewModel;
    public LogoutUserCollector(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final Object emit(Object operationResult, Continuation completion) {
        if (operationResult instanceof OperationResult.Loading) {
            Object emitLoading = this.viewModel.dispatch(LoadingState.INSTANCE, completion);
            // COROUTINE_SUSPENDED is passed back unchanged so the collecting coroutine suspends; a
            // finished dispatch is reported as Unit.
            return emitLoading == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitLoading : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Success) {
            // A null payload becomes an empty string, so the Response always carries a non-null
            // text.
            String data = (String) ((OperationResult.Success) operationResult).getData();
            if (data == null) {
                data = "";
            }
            Object emitResponse = this.viewModel.dispatch(new Response(AuthAction.LOGOUT_USER, data), completion);
            return emitResponse == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResponse : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Error) {
            // A null error message is turned into an empty string in the same way.
            String message = ((OperationResult.Error) operationResult).getMessage();
            if (message == null) {
                message = "";
            }
            Object emitError = this.viewModel.dispatch(new AuthFailed(AuthAction.LOGOUT_USER, message), completion);
            return emitError == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitError : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
