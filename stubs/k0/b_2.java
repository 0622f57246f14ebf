// Stands for an obfuscated work-runtime type: OperationImpl (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): d the future
// completed when the operation ends.
package k0;

public final class b_2 implements u2.x_2 {
    public final F2.k d = new F2.k();

    /** Ends the operation: its future holds null. */
    public void succeed() {
        // The library's operation future is completed with its SUCCESS state, not with null.
        d.set(null);
    }

    /** Ends the operation with error. */
    public void fail(Throwable error) {
        d.setException(error);
    }
}
