/*
 * Carries resume state for LoginResultCollector.handleResult, which is re-entered with this object
 * when a suspended call inside it completes.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginFlowContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public LoginResultCollector flowOwner;
    public final LoginResultCollector flowHandler;

    public LoginFlowContinuation(LoginResultCollector resultHandler, Continuation continuation) {
        super(continuation);
        this.flowHandler = resultHandler;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set with the low bits left intact, and null is passed as the value, so
        // the outcome reaches handleResult only through the result field.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flowHandler.handleResult(
                null, this
        );
    }
}
