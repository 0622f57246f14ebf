// Stand-in for Guava's ImmutableList under a relocated name (collect.ImmutableList; Guava is not on the class path): only the members
// the project's code uses.
package collect;

import java.util.AbstractList;

public abstract class ImmutableList<E> extends AbstractList<E> {
}
