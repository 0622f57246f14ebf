package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult;

/**
 * Same check as ResultSuccessCheck: true only for an OperationResult.Success.
 */
public final class ResultSuccessCheckCopy extends qa.m_2 implements ya.c_2  {
    public Object value;
    public ResultSuccessCheckCopy(int code, oa.d_2 continuation) {
        super(code, continuation);
    }

    @Override
    public oa.d_2 create(Object value, oa.d_2 continuation) {
        ResultSuccessCheckCopy lambda =new ResultSuccessCheckCopy(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object operationResult, Object continuation) {
        // A fresh instance carries the value, so this one is never mutated by the call.
        return ((ResultSuccessCheckCopy)create((OperationResult)operationResult, (oa.d_2)continuation)).invokeSuspend(la.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pa.b_2.e();
        d6.j0_2.N(obj);
        boolean isOperationSuccess = ((OperationResult)this.value) instanceof OperationResult.Success;
        return qa.b_2.a(isOperationSuccess);
    }
}
