/*
 * Turns each OperationResult from a password-reset request into a state dispatched on the view
 * model. Loading becomes LoadingState, and Error becomes an AuthFailed tagged
 * REQUEST_RESET_PASSWORD with the message. Success ignores the payload and reports the email
 * captured at construction, so one collector instance belongs to one address. Any other value,
 * including null, throws NoWhenBranchMatchedException.
 */
package app.auth2;

import kotlin.NoWhenBranchMatchedException;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class RequestResetPasswordCollector implements FlowCollector {
    public final AuthViewModel viewModel;
    public final String email;
    public RequestResetPasswordCollector(AuthViewModel authViewModel, String email) {
        this.viewModel = authViewModel;
        this.email = email;
    }

    @Override
    public final Object emit(Object operationResult, Continuation completion) {
        if (operationResult instanceof OperationResult.Loading) {
            Object emitLoading = this.viewModel.dispatch(LoadingState.INSTANCE, completion);
            // When dispatch returns COROUTINE_SUSPENDED, that marker is returned so the caller
            // suspends; otherwise emit finishes with Unit.
            return emitLoading == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitLoading : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Success) {
            // The Response carries the stored email, not the result's data, so the success
            // payload's contents never reach the view model.
            Object emitResponse = this.viewModel.dispatch(new Response(AuthAction.REQUEST_RESET_PASSWORD, this.email), completion);
            return emitResponse == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResponse : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Error) {
            // A null error message becomes an empty string before AuthFailed is built.
            String message = ((OperationResult.Error) operationResult).getMessage();
            if (message == null) {
                message = "";
            }
            Object emitError = this.viewModel.dispatch(new AuthFailed(AuthAction.REQUEST_RESET_PASSWORD, message), completion);
            return emitError == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitError : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
