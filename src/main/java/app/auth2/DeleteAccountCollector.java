/*
 * Turns each OperationResult from a delete-account flow into a state dispatched on the view model.
 * Loading becomes LoadingState, Success becomes a Response tagged DELETE_ACCOUNT carrying the
 * result string, and Error becomes an AuthFailed tagged DELETE_ACCOUNT carrying the message.
 * dispatch suspends, so emit passes its continuation through and hands suspension back to its
 * caller. Any other value, including null, ends in NoWhenBranchMatchedException.
 */
package app.auth2;

import kotlin.NoWhenBranchMatchedException;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeleteAccountCollector implements FlowCollector {
    public final AuthViewModel viewModel;
    public DeleteAccountCollector(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final Object emit(Object operationResult, Continuation completion) {
        if (operationResult instanceof OperationResult.Loading) {
            Object emitLoading = this.viewModel.dispatch(LoadingState.INSTANCE, completion);
            // If dispatch suspended, it returns the COROUTINE_SUSPENDED marker, which must be
            // returned as is so the caller suspends too; any other return means dispatch finished,
            // and emit reports Unit.
            return emitLoading == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitLoading : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Success) {
            // The payload is cast to String, and a null payload is replaced by an empty string, so
            // Response never receives null.
            String data = (String) ((OperationResult.Success) operationResult).getData();
            if (data == null) {
                data = "";
            }
            Object emitResponse = this.viewModel.dispatch(new Response(AuthAction.DELETE_ACCOUNT, data), completion);
            return emitResponse == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResponse : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Error) {
            // A missing error message likewise becomes an empty string before AuthFailed is built.
            String message = ((OperationResult.Error) operationResult).getMessage();
            if (message == null) {
                message = "";
            }
            Object emitError = this.viewModel.dispatch(new AuthFailed(AuthAction.DELETE_ACCOUNT, message), completion);
            return emitError == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitError : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
