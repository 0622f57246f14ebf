// Stands for an obfuscated work-runtime task: the cancel of a unique work by name (library internals, called members
// only; written from the callers in app/work/remote/WorkManagerStub.java); b tells whether the works are rescheduled afterwards.
package E2;

public final class b_2 extends d_2 {
    public final v2.k a;
    public final String d;
    public final boolean b;

    public b_2(v2.k manager, String name, boolean allowReschedule) {
        this.a = manager;
        this.d = name;
        this.b = allowReschedule;
    }
}
