/*
 * Turns each OperationResult from a remove-device flow into a state dispatched on the view model.
 * Loading becomes LoadingState, Success becomes a Response tagged REMOVE_DEVICE with the result
 * string, and Error becomes an AuthFailed tagged REMOVE_DEVICE with the message. Since dispatch
 * suspends, emit forwards its continuation and gives back the suspension marker when one is
 * returned. Any other value, including null, throws NoWhenBranchMatchedException.
 */
package app.auth2;

import kotlin.NoWhenBranchMatchedException;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class RemoveDeviceCollector implements FlowCollector {
    public final AuthViewModel viewModel;
    public RemoveDeviceCollector(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final Object emit(Object operationResult, Continuation completion) {
        if (operationResult instanceof OperationResult.Loading) {
            Object emitLoading = this.viewModel.dispatch(LoadingState.INSTANCE, completion);
            // The COROUTINE_SUSPENDED marker must go back unchanged so the caller suspends; a
            // completed dispatch yields Unit.
            return emitLoading == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitLoading : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Success) {
            // The payload is cast to String, with null replaced by an empty string before the
            // Response is built.
            String data = (String) ((OperationResult.Success) operationResult).getData();
            if (data == null) {
                data = "";
            }
            Object emitResponse = this.viewModel.dispatch(new Response(AuthAction.REMOVE_DEVICE, data), completion);
            return emitResponse == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResponse : Unit.INSTANCE;
        } else if (operationResult instanceof OperationResult.Error) {
            // A null error message is also replaced by an empty string.
            String message = ((OperationResult.Error) operationResult).getMessage();
            if (message == null) {
                message = "";
            }
            Object emitError = this.viewModel.dispatch(new AuthFailed(AuthAction.REMOVE_DEVICE, message), completion);
            return emitError == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitError : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
