/*
 * Turns each OperationResult from a password-reset flow into a state dispatched on the view model.
 * Loading becomes LoadingState, Success becomes a Response tagged RESET_PASSWORD with the result
 * string, and Error becomes an AuthFailed tagged RESET_PASSWORD with the message. dispatch
 * suspends, so emit forwards its continuation and returns the suspension marker whenever dispatch
 * does. Any other value, including null, throws NoWhenBranchMatchedException.
 */
package app.auth2;

import kotlin.NoWhenBranchMatchedException;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResetPasswordCollector implements FlowCollector {
    public final AuthViewModel viewModel;
    public ResetPasswordCollector(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final Object emit(Object operationResult, Continuation completion) {
        if (operationResult instanceof OperationResult.Loading) {
            Object emitLoading = this.viewModel.dispatch(LoadingState.INSTANCE, completion);
            // Passing COROUTINE_SUSPENDED back unchanged lets the caller suspend until dispatch
            // resumes; any other result ends emit with Unit.
            return emitLoading == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitLoading : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Success) {
            // The payload is cast to String, and null is replaced by an empty string so Response
            // gets non-null text.
            String data = (String) ((OperationResult.Success) operationResult).getData();
            if (data == null) {
                data = "";
            }
            Object emitResponse = this.viewModel.dispatch(new Response(AuthAction.RESET_PASSWORD, data), completion);
            return emitResponse == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResponse : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Error) {
            // A missing error message is replaced by an empty string the same way.
            String message = ((OperationResult.Error) operationResult).getMessage();
            if (message == null) {
                message = "";
            }
            Object emitError = this.viewModel.dispatch(new AuthFailed(AuthAction.RESET_PASSWORD, message), completion);
            return emitError == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitError : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
