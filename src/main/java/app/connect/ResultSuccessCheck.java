package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult;

/**
 * Suspend lambda that maps an OperationResult to Boolean true only when it is a Success.
 */
public final class ResultSuccessCheck extends qa.m_2 implements ya.c_2  {
    public Object value;
    public ResultSuccessCheck(int arity, oa.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public oa.d_2 create(Object value, oa.d_2 continuation) {
        ResultSuccessCheck lambda =new ResultSuccessCheck(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object operationResult, Object continuation) {
        // Stores the argument in a fresh instance via create, then runs it at once.
        return ((ResultSuccessCheck)create((OperationResult)operationResult, (oa.d_2)continuation)).invokeSuspend(la.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pa.b_2.e();
        d6.j0_2.N(obj);
        boolean isOperationSuccess = ((OperationResult)this.value) instanceof OperationResult.Success;
        return qa.b_2.a(isOperationSuccess);
    }
}
