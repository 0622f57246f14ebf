/*
 * Wraps one value and tests it against a qp2 through yp2.a. As a listener event, it only casts its
 * argument to CallbackProxy.
 */
package crypto.keyhandler;

import yads.cq2;
import yads.qp2;
import yads.yp2;

public final class ValueMatcher implements app.dispatch.ListenerEvent, cq2 {
    public ValueMatcher(EventTime controller, Object object, long time) {
        this.value = object;
    }

    public ValueMatcher(Object object) {
        this.value = object;
    }

    @Override
    public boolean a(qp2 qp2) {
        return yp2.a(this.value, qp2);
    }

    @Override
    public void invoke(Object object) {
        ((CallbackProxy)object).getClass();
    }

    public final Object value;
}
