// Stands for an obfuscated work-runtime task: the cancel of every work (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java).
package E2;

public final class c_2 extends d_2 {
    public final v2.k a;

    public c_2(v2.k manager) {
        this.a = manager;
    }
}
