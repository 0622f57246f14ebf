/*
 * Continuation frame for SplashStateCollector.emit: it stores the resumed result, sets the sign
 * bit of label to mark a resumption, and calls emit again with itself.
 */
package app.splash;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectAltContinuation extends ContinuationImpl {
    public int label;
    public final SplashStateCollector collector;
    public Object result;

    public FlowCollectAltContinuation(SplashStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
