// Stands for an obfuscated work-runtime task: the cancel of works by id (kind 0, a UUID) or by tag (kind 1, a String)
// (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java).
package E2;

public final class a_2 extends d_2 {
    public final v2.k a;
    public final Object b;
    public final int d;

    public a_2(v2.k manager, Object idOrTag, int kind) {
        this.a = manager;
        this.b = idOrTag;
        this.d = kind;
    }
}
