// Stand-in for Guava's collect.Ordering as R8 left it (a merged base taking a kind; the served Ordering has no such constructor): only what the project's code calls.
package collect;

import java.util.Comparator;

public abstract class Ordering implements Comparator<Object> {
    public final int kind;

    public Ordering(int kind) {
        this.kind = kind;
    }
}
