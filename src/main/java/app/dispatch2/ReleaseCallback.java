/*
 * Implements the single et callback by passing the stored l41 target to z70.a each time a is
 * invoked.
 */
package app.dispatch2;

import yads.et;
import yads.l41;
import yads.z70;

public final class ReleaseCallback implements et {

    public final l41 target;

    public ReleaseCallback(l41 target) {
        this.target = target;
    }

    @Override // yads.et
    public final void a() {
        z70.a(this.target);
    }
}
