/*
 * Continuation frame that stores the resumed result, sets the top bit of label and re-enters
 * ResponseCallback.gatherConsent with null and itself, returning what that call returns.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ConsentContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        zzj info = ResponseCallback.consentInformation;
        return ResponseCallback.gatherConsent(null, this);
    }
}
