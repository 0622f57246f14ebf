/*
 * When a suspended call completes, invokeSuspend keeps the value it was resumed with and re-enters
 * ResetPasswordCollector.emit, passing null as the value and this object as the continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ResetPasswordCollector.emit, storing the resumed result and state flags.
 */
public final class ResetFlowContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public ResetPasswordCollector flowOwner;
    public final ResetPasswordCollector flowHandler;

    public ResetFlowContinuation(ResetPasswordCollector resultHandler, Continuation continuation) {
        super(continuation);
        this.flowHandler = resultHandler;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in Integer.MIN_VALUE sets only the top bit, so any low bits already in stateFlags
        // are kept when emit is re-entered.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flowHandler.emit(
                null, this
        );
    }
}
