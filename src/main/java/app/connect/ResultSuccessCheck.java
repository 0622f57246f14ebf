/*
 * Suspend predicate over an OperationResult that yields true only when the value is the Success
 * subtype. Each invoke creates a fresh instance holding the argument, then runs its body once
 * without suspending.
 */
package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult;

public final class ResultSuccessCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>  {
    public Object value;
    public ResultSuccessCheck(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Always arity 2, whatever the constructor was given, matching the (value, continuation)
        // shape of Function2.
        ResultSuccessCheck lambda =new ResultSuccessCheck(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object operationResult, Object continuation) {
        // The cast to OperationResult happens here, so an element of another type fails with
        // ClassCastException before the check runs.
        return ((ResultSuccessCheck)create((OperationResult)operationResult, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker is fetched but unused, because this body never suspends.
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke always passes Unit, so this only throws if the lambda is resumed some other way
        // with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // instanceof is false for null and for every OperationResult subtype other than Success.
        boolean isOperationSuccess = ((OperationResult)this.value) instanceof OperationResult.Success;
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(isOperationSuccess);
    }
}
