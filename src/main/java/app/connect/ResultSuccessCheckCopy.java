/*
 * Suspend predicate with the same behaviour as ResultSuccessCheck: true only for
 * OperationResult.Success. Each invoke copies the argument into a new instance and evaluates it at
 * once without suspending.
 */
package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult;

public final class ResultSuccessCheckCopy extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>  {
    public Object value;
    public ResultSuccessCheckCopy(int code, kotlin.coroutines.Continuation continuation) {
        super(code, continuation);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The constructor argument is ignored here and arity 2 is always used, as Function2
        // requires.
        ResultSuccessCheckCopy lambda =new ResultSuccessCheckCopy(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object operationResult, Object continuation) {
        // A non-OperationResult argument fails at this cast with ClassCastException.
        return ((ResultSuccessCheckCopy)create((OperationResult)operationResult, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but not used; nothing in this body suspends.
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Unit is always passed in, so this only rethrows on a failure delivered from outside
        // invoke.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null value, or any non-Success result such as an error case, gives false.
        boolean isOperationSuccess = ((OperationResult)this.value) instanceof OperationResult.Success;
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(isOperationSuccess);
    }
}
