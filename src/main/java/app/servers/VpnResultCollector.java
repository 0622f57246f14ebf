/*
 * Maps each OperationResult a flow emits to one ServerListFragment action, run through
 * ViewExtensions.runOnFragment.
 */
package app.servers;

import kotlin.NoWhenBranchMatchedException;
import com.bumptech.glide.ViewExtensions;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class VpnResultCollector implements FlowCollector {
    public final ServerListFragment viewModel;
    public final CoroutineScope scope;

    public VpnResultCollector(ServerListFragment serverListFragment, CoroutineScope coroutineScope) {
        this.viewModel = serverListFragment;
        this.scope = coroutineScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult instanceof OperationResult.Success) {
            // Success hands the result and collecting scope to ListUpdateAction; Error and Loading
            // queue ServersUiAction tagged 4 and 5.
            ViewExtensions.runOnFragment(this.viewModel, new ListUpdateAction(this.viewModel, operationResult, this.scope));
        } else if (operationResult instanceof OperationResult.Error) {
            ViewExtensions.runOnFragment(this.viewModel, new ServersUiAction(this.viewModel, 4));
        } else {
            if (!(operationResult instanceof OperationResult.Loading)) {
                // Any other subtype, or null, matches no branch and throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            ViewExtensions.runOnFragment(this.viewModel, new ServersUiAction(this.viewModel, 5));
        }
        // Finishes without suspending, so the next emission can arrive straight away.
        return Unit.INSTANCE;
    }
}
