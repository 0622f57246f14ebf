// Stands for an obfuscated HTTP client response: a the raw response (h() tells a successful status), b the body.
package Rc;

public final class P_2<T> {
    public final Raw a;
    public final T b;

    public P_2(Raw a, T b) {
        this.a = a;
        this.b = b;
    }

    /** The type of a; its obfuscated name does not appear in the tree. */
    public interface Raw {
        boolean h();
    }
}
