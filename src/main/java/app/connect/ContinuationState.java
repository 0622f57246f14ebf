/*
 * Saved-state frame for the suspend method MultiCollector.handleAdState. It keeps the fragment,
 * the resume label and the last resumed result across suspension points.
 */
package app.connect;

import app.splash.MultiCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public ConnectFragment fragment;
    public int label;
    public final MultiCollector repository;

    public ContinuationState(MultiCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit tells handleAdState that this frame is
        // being resumed. It then continues from label and reads its state back from these fields
        // instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleAdState((ConnectFragment)null, this);
    }
}
