// Stands for an obfuscated androidx core window insets: d() the top system window inset, a the implementation
// (m() tells consumed insets).
package S;

public class H0_2 {
    public final Impl a;
    private final int top;

    public H0_2(Impl a, int top) {
        this.a = a;
        this.top = top;
    }

    public int d() {
        return top;
    }

    /** The type of a; its obfuscated name does not appear in the tree. */
    public interface Impl {
        boolean m();

        /** The insets of the given types (androidx getInsets). */
        Sides f(int typeMask);
    }

    /** Left (a), top (b), right (c) and bottom (d) insets. */
    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Sides(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
