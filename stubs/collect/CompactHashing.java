// Stand-in for Guava's Iterables helpers under a relocated name (collect.CompactHashing; Guava is not on the class path): only the members
// the project's code uses.
package collect;

import java.util.List;
import java.util.NoSuchElementException;

public final class CompactHashing {
    /** The last element of a list (Guava's Iterables.getLast); throws on an empty list. */
    public static Object getLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
