/*
 * Resume frame for SplashStateCollector.emit: it saves the incoming result, sets label's top bit
 * to flag the resumption, and re-enters emit passing itself.
 */
package app.splash;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public final SplashStateCollector collector;
    public Object result;

    public FlowCollectContinuation(SplashStateCollector collector, Continuation continuation) {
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
