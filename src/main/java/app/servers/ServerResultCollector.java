package app.servers;

import A3.K_2;
import Tb.F_2;
import Wb.j;
import com.bumptech.glide.e_2;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult;
import app.speedtest.ActionLambda;
import la.z_2;
import oa.d_2;

/**
 * Collector for ServerListFragment2, turning each OperationResult into a posted UI action.
 */
public final class ServerResultCollector implements j {
    public final ServerListFragment2 viewModel;
    public final F_2 scope;

    public ServerResultCollector(ServerListFragment2 serverListFragment2, F_2 coroutineScope) {
        this.viewModel = serverListFragment2;
        this.scope = coroutineScope;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult instanceof OperationResult.Success) {
            // Success builds its action from the result and scope so list updates can continue in
            // that scope.
            e_2.G(this.viewModel, new ActionLambda(this.viewModel, operationResult, this.scope));
        } else if (operationResult instanceof OperationResult.Error) {
            e_2.G(this.viewModel, new FragmentActionRunnable(this.viewModel, 4));
        } else {
            // Only the three known result states are accepted; anything else throws.
            if (!(operationResult instanceof OperationResult.Loading)) {
                throw new K_2(0, 0);
            }
            e_2.G(this.viewModel, new FragmentActionRunnable(this.viewModel, 5));
        }
        return z_2.a;
    }
}
