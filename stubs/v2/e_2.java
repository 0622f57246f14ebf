// Stands for an obfuscated work-runtime type: WorkContinuationImpl (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): a
// chain of work requests under an optional unique name and existing-work policy, after its parents. a0 enqueues it:
// WorkManager is not on the class path, so no work is ever enqueued, so the operation fails with that.
package v2;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final k a;
    public final String b;
    public final int c;
    public final List<?> d;
    public final List<e_2> e;

    public e_2(k manager, String name, int policy, List<?> requests, List<e_2> parents) {
        this.a = manager;
        this.b = name;
        this.c = policy;
        this.d = new ArrayList<>(requests);
        this.e = parents == null ? new ArrayList<>() : new ArrayList<>(parents);
    }

    public u2.x_2 a0() {
        k0.b_2 operation = new k0.b_2();
        operation.fail(new IllegalStateException("WorkManager is not available in this build"));
        return operation;
    }
}
