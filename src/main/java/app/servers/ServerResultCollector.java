/*
 * Collects OperationResult values from a flow and turns each into a fragment action handed to
 * ViewExtensions.runOnFragment for the ServerListFragment2.
 */
package app.servers;

import kotlin.NoWhenBranchMatchedException;
import com.bumptech.glide.ViewExtensions;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult;
import app.speedtest.ActionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServerResultCollector implements FlowCollector {
    public final ServerListFragment2 viewModel;
    public final CoroutineScope scope;

    public ServerResultCollector(ServerListFragment2 serverListFragment2, CoroutineScope coroutineScope) {
        this.viewModel = serverListFragment2;
        this.scope = coroutineScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OperationResult operationResult = (OperationResult) obj;
        // Success passes the result and scope to ActionLambda; Error and Loading send
        // FragmentActionRunnable with tags 4 and 5.
        if (operationResult instanceof OperationResult.Success) {
            ViewExtensions.runOnFragment(this.viewModel, new ActionLambda(this.viewModel, operationResult, this.scope));
        } else if (operationResult instanceof OperationResult.Error) {
            ViewExtensions.runOnFragment(this.viewModel, new FragmentActionRunnable(this.viewModel, 4));
        } else {
            // Any other value, including null since every instanceof test fails for it, throws
            // NoWhenBranchMatchedException.
            if (!(operationResult instanceof OperationResult.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            ViewExtensions.runOnFragment(this.viewModel, new FragmentActionRunnable(this.viewModel, 5));
        }
        // Returns without suspending, so the upstream flow resumes as soon as the action is handed
        // off.
        return Unit.INSTANCE;
    }
}
